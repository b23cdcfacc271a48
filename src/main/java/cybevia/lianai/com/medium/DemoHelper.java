/*
 * Prints a fixed greeting from static methods and, in instance methods, runs empty loops, throws
 * wrapped exceptions, returns new Date objects and compares clock readings. The class has no
 * fields, so each method stands alone and call order does not matter. The clock checks save one
 * reading of System.currentTimeMillis and print a message chosen from comparisons with fresh
 * reads. Each exception method wraps a checked Exception in a RuntimeException, which lets it
 * compile without declaring throws.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class DemoHelper {

    /**
     * The argument array is ignored, so passing null or an empty array changes nothing; each call
     * writes Hello plus a line separator to standard output.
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

    /**
     * The loop counts i from 0 to 9 and does nothing in its body, so the call costs ten
     * comparisons and leaves no effect behind.
     */
    void emptyLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The try block always throws, and the catch converts that checked Exception into a
     * RuntimeException, so every call ends with an unchecked exception whose cause carries the
     * message Failed.
     */
    void throwWrappedException1() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            // RuntimeException(Throwable) sets its message to the cause's toString(), here
            // java.lang.Exception: Failed, and keeps the cause for getCause().
            throw new RuntimeException(ex);
        }
    }

    void emptyLoop2() {
        for (int i = 0; i < 10; i++) {}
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

    void emptyLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * A new Date holds the current time in milliseconds, and since a fresh object is built on each
     * call, changes a caller makes to it stay private.
     */
    Date currentDate1() {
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

    void throwWrappedException4() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void emptyLoop4() {
        for (int i = 0; i < 10; i++) {}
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

    void throwWrappedException6() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void emptyLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The saved reading is compared with a second read for less-than and a third read for
     * equality. Example: saved 2000 and both later reads 2000 print the standing-still line.
     */
    void checkClockOrder1() {
        long systemTime = System.currentTimeMillis();
        // A later reading below an earlier one needs the system clock to be stepped back, because
        // this clock tracks wall time.
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two calls in the same millisecond return equal but distinct Date objects.
     */
    Date currentDate2() {
        return new Date();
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

    /**
     * Like the other counting loops, it ends after i reaches 10 and returns without a result.
     */
    void emptyLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Callers never see a checked exception from this method, only the wrapping RuntimeException.
     */
    void throwWrappedException8() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedException9() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * The if, else-if and else chain prints one of three messages per call, never zero or two.
     */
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

    /**
     * Example: saved 3000, second read 3001 fails less-than, third read 3001 fails equality, so
     * the forward message prints.
     */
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
}
