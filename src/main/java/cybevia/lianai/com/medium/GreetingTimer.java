/*
 * Prints a fixed greeting from static methods and, in instance methods, tests clock readings,
 * creates Date objects, throws wrapped exceptions and runs empty loops. No fields are shared, so
 * each method works alone and the methods may be called in any order. The clock checks keep a
 * first System.currentTimeMillis reading and compare it with later reads to pick a printed
 * message. The exception methods rethrow a checked Exception as a RuntimeException, so callers
 * need no catch or throws for checked types.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class GreetingTimer {

    /**
     * The args parameter is never used, so any array, including null, gives the same output: Hello
     * followed by a line separator.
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

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like the other greeters, writing one line to standard output per call.
     */
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first reading is stored; the less-than test and the equality test each take their own
     * fresh reading. Example: saved 4000, second read 4000, third read 4001 prints the forward
     * message even though the second read equalled the saved one.
     */
    void checkClockOrder1() {
        long systemTime = System.currentTimeMillis();
        // True only if the system clock was moved backward between the two reads, since
        // currentTimeMillis reports wall time.
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is thrown and caught inside the same method, then rethrown wrapped, so
     * every call ends with a RuntimeException whose cause has the message Failed.
     */
    void throwWrappedException1() {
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

    /**
     * Each call allocates a new Date set to the present millisecond, so callers never share an
     * instance.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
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

    /**
     * Ten iterations, i from 0 to 9, run with an empty body; no value is returned and no state
     * changes.
     */
    void emptyLoop1() {
        for (int i = 0; i < 10; i++) {}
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

    void throwWrappedException3() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * The wrapped cause keeps its stack trace, and the outer message is java.lang.Exception:
     * Failed, taken from the cause's toString().
     */
    void throwWrappedException4() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void emptyLoop2() {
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

    /**
     * getTime() returns epoch milliseconds fixed when the object was built; later calls give later
     * or equal values unless the clock is set back.
     */
    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    void emptyLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop4() {
        for (int i = 0; i < 10; i++) {}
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

    Date currentDate9() {
        return new Date();
    }

    /**
     * Exactly one message prints, because the else branch catches every case the first two tests
     * miss.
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

    /**
     * Example: saved 6000, second read 6000 fails less-than, third read 6000 passes equality, so
     * the standing-still line prints.
     */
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
}
