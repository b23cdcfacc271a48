/*
 * Collects standalone helpers with no shared state and no required order. The static greeters
 * print one fixed line. The instance methods do one of four things: compare
 * System.currentTimeMillis readings and print a message, return a freshly constructed Date, count
 * a local variable to ten, or throw a checked Exception that is caught and rethrown inside a
 * RuntimeException. Every instance method stands alone and calls no other method of the class.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class DateClockDemo {
    /**
     * Output does not depend on args; the array may be null or empty.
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

    /**
     * The try block always throws, so the catch block runs on every call and the method can finish
     * only by throwing.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper carries the original exception as its cause, so callers can reach the
            // message "Failed" through getCause().
            throw new RuntimeException(ex);
        }
    }

    /**
     * The stored reading is compared against later calls, not against each other, so the equality
     * branch uses a reading taken after the less-than test has already failed.
     */
    void checkTimeMonotonic1() {
        long clockNow = System.currentTimeMillis();
        // True only if the system clock moved backwards between the first two reads, since
        // currentTimeMillis reports wall-clock time.
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            // Example: stored 5000, second read 5000, third read 5000; nothing is smaller and the
            // third matches, so this line prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date is not shared; each call allocates a new one set to the current time.
     */
    Date currentDate1() {
        Date date = new Date();
        return date;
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

    Date currentDate2() {
        Date date = new Date();
        return date;
    }

    /**
     * The semicolon after the header forms an empty body, so the loop only advances i from 0 to 10
     * and then exits.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) ;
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

    Date currentDate3() {
        Date date = new Date();
        return date;
    }

    Date currentDate4() {
        Date date = new Date();
        return date;
    }

    Date currentDate5() {
        Date date = new Date();
        return date;
    }

    /**
     * A caller sees only an unchecked exception, so the compiler does not require it to catch or
     * declare anything.
     */
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop3() {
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

    /**
     * Two calls in the same millisecond return equal but distinct Date objects.
     */
    Date currentDate6() {
        Date date = new Date();
        return date;
    }

    Date currentDate7() {
        Date date = new Date();
        return date;
    }

    Date currentDate8() {
        Date date = new Date();
        return date;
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

    void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Prints exactly one of the three lines per call.
     */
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
     * The counter is a local int, so concurrent calls on one instance do not interfere.
     */
    void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs ten empty iterations and returns without producing a value.
     */
    void spinLoop8() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) ;
    }
}
