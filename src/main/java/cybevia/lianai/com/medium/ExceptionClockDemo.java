/*
 * Holds self-contained helpers that keep no fields and can run in any order. Static greeters write
 * one fixed line to standard output. The instance methods either compare System.currentTimeMillis
 * readings and report whether time went back, stayed or advanced, or return a new Date. The rest
 * count a local int to ten, or throw a checked Exception that their own catch turns into a
 * RuntimeException. No method depends on another, so changing one leaves the rest unaffected.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class ExceptionClockDemo {
    /**
     * The args array is not touched, so callers may pass null.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception created here is caught by the catch directly below, so it never leaves
     * the method unwrapped.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping converts the checked type to an unchecked one; the result's getMessage() is
            // "java.lang.Exception: Failed" and its getCause() is ex.
            throw new RuntimeException(ex);
        }
    }

    /**
     * An empty-bodied for loop: i counts 0 to 9, the test fails at 10, and the method returns.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * A new Date is made per call, so a caller can change the returned object without affecting
     * other callers.
     */
    Date currentDate1() {
        Date date = new Date();
        return date;
    }

    /**
     * Up to three clock reads: one stored, one compared with less-than, and, only if that fails,
     * one more compared with equality.
     */
    void checkTimeMonotonic1() {
        long clockNow = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a clock adjustment between reads can make this
        // true.
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            // Needs the third reading to match the stored one. Example: stored 200, second 200,
            // third 200 reaches here, while a third of 201 falls through to the last branch.
            System.out.println("Time stood still!");
        } else {
            // The fallback covers a later third reading after the backwards test has failed.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic2() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate2() {
        Date date = new Date();
        return date;
    }

    /**
     * The caller must handle a RuntimeException; the original Exception travels only as its cause.
     */
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        Date date = new Date();
        return date;
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate4() {
        Date date = new Date();
        return date;
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    void checkTimeMonotonic3() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic4() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The result cannot be null and reflects the clock at the moment of construction.
     */
    Date currentDate5() {
        Date date = new Date();
        return date;
    }

    void checkTimeMonotonic5() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Prints exactly one line per call; the choice rests only on the clock values read here.
     */
    void checkTimeMonotonic6() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Local counter only; nothing is returned or stored.
     */
    void spinLoop9() {
        for (int i = 0; i < 10; i++) ;
    }

    void checkTimeMonotonic7() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The equality branch reads the clock again instead of reusing the second reading, so the
     * second and third readings may differ.
     */
    void checkTimeMonotonic8() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
