/*
 * Bundles stateless helpers that need no call order. Static greeters print a fixed line. Instance
 * methods read System.currentTimeMillis several times and print a message based on the comparison,
 * or return a newly constructed Date without a local variable. Others count an int to ten with a
 * while loop, or throw a checked Exception and rethrow it inside a RuntimeException. None of the
 * methods call each other.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class GreetingClockDemo {
    /**
     * Ignores args, so any value, including null, gives the same output.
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
     * Works by storing one reading and testing later readings against it, first for less-than and
     * then, if that fails, for equality.
     */
    void checkTimeMonotonic1() {
        long clockNow = System.currentTimeMillis();
        // Can be true only when the system clock is set back between the two reads, since
        // currentTimeMillis tracks wall-clock time.
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            // Example: stored 42000, second read 42000 so not smaller, third read 42000 so equal,
            // and this line prints. A third read of 42001 would print the forward message.
            System.out.println("Time stood still!");
        } else {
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

    /**
     * Counts i from 0 up to 10 in a while loop; the exit test fails once i reaches 10, after ten
     * increments.
     */
    void spinLoop1() {
        int i = 0;
        // The test is checked before each pass, so the body runs exactly ten times, starting at 0.
        while (i < 10) {
            i++;
        }
    }

    void spinLoop2() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Returns the Date straight from its constructor; each call gives a distinct object set to the
     * current millisecond.
     */
    Date getSystemDate1() {
        return new Date();
    }

    Date getSystemDate2() {
        return new Date();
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

    void spinLoop3() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop4() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop5() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The try block throws at once, so the catch block always runs and the method never returns
     * normally.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Keeping ex as the cause preserves "Failed" for callers through getCause(), and the
            // unchecked wrapper means no throws clause is needed.
            throw new RuntimeException(ex);
        }
    }

    Date getSystemDate3() {
        return new Date();
    }

    Date getSystemDate4() {
        return new Date();
    }

    void spinLoop6() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * One line is printed per call, picked only from clock values read inside the method.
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

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getSystemDate5() {
        return new Date();
    }

    void spinLoop7() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Cannot return null; callers get their own mutable instance.
     */
    Date getSystemDate6() {
        return new Date();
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

    /**
     * The counter is local, so nothing carries over between calls or between threads.
     */
    void spinLoop8() {
        int i = 0;
        while (i < 10) {
            i++;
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

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Two calls in the same millisecond return Date objects that are equal but not the same
     * object.
     */
    Date getSystemDate7() {
        return new Date();
    }

    /**
     * Takes no input and depends on nothing but the current time.
     */
    Date getSystemDate8() {
        return new Date();
    }
}
