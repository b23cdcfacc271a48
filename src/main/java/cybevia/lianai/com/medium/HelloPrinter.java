/*
 * Prints a fixed greeting from static methods and, in instance methods, throws wrapped exceptions,
 * checks clock ordering, runs empty loops and returns new Date objects. Without fields, no method
 * affects another, and nothing requires a particular call order. The clock checks store one
 * System.currentTimeMillis value and print one of three messages based on comparisons with fresh
 * reads. The exception methods catch the checked Exception they throw and rethrow it wrapped in a
 * RuntimeException, so their signatures declare nothing.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class HelloPrinter {

    /**
     * The array argument is not read, so its length or a null value makes no difference; the
     * output is always Hello and a line break.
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

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other greeters, it prints the same single line each time it is called.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch handles only the Exception thrown just above and rethrows it wrapped, so the
     * method never returns normally.
     */
    void throwWrappedException1() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            // Keeping ex as the cause preserves the Failed message and its stack trace; the new
            // exception's own message is java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * One reading is saved, then the less-than test and the equality test each read the clock
     * again, so the two checks look at different instants.
     */
    void checkClockOrder1() {
        long systemTime = System.currentTimeMillis();
        // This branch needs the wall clock to step back between reads, because currentTimeMillis
        // is not a monotonic counter.
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither test matched. Example: saved 7000, second read 7001 fails
            // less-than, third read 7001 fails equality, so this line prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter runs from 0 to 9, ten iterations with an empty body, and the method returns with
     * no effect.
     */
    void emptyLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * A fresh Date for the current millisecond is built per call, so a caller can change it with
     * setTime without touching other results.
     */
    Date currentDate1() {
        return new Date();
    }

    void throwWrappedException2() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void throwWrappedException3() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder2() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwWrappedException4() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedException5() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void throwWrappedException6() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedException7() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedException8() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Per call the if, else-if and else chain prints one of three messages, and no call can print
     * two.
     */
    void checkClockOrder3() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder4() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder5() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder6() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emptyLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Example: saved 8000, second read 8000 fails less-than, third read 8000 equals the saved
     * value, so the standing-still line prints.
     */
    void checkClockOrder7() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers receive a RuntimeException and must call getCause() to reach the checked Exception
     * with message Failed.
     */
    void throwWrappedException9() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Millisecond resolution means quick successive reads often match, so the equality branch is
     * reached more often than the clock's real pace suggests.
     */
    void checkClockOrder8() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two Dates made in the same millisecond are equal by equals() but are separate objects.
     */
    Date currentDate4() {
        return new Date();
    }

    /**
     * The loop variable is scoped to the loop, so nothing from the ten iterations remains after
     * the call.
     */
    void emptyLoop4() {
        for (int i = 0; i < 10; i++) {}
    }
}
