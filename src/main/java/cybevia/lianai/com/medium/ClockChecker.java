/*
 * Prints a fixed greeting from static methods and, in instance methods, probes the system clock,
 * returns fresh Date objects, throws wrapped exceptions and runs empty counting loops. The class
 * has no fields, so no method reads state left by another and calls may happen in any order. The
 * clock probes save one System.currentTimeMillis reading and compare it with later reads to choose
 * one of three printed messages. The exception methods turn a checked Exception into an unchecked
 * RuntimeException, so none of them needs a throws clause.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class ClockChecker {

    /**
     * The args array is never read, so null, empty and filled arrays all behave the same; println
     * follows Hello with the platform line separator.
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
     * The first reading is saved; the less-than test takes a second reading and the equality test
     * a third, so the two tests compare the saved value with different instants. Example: saved
     * 1000, second read 1000 fails less-than, third read 1001 fails equality, and the forward
     * message prints.
     */
    void checkClockOrder1() {
        long systemTime = System.currentTimeMillis();
        // This can hold only if the wall clock was set back between reads, because
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            // Reached when the third reading matches the saved one, which is common because
            // several reads often fall inside the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
     * Each call builds a new Date from the current time, so callers get separate mutable objects,
     * and setTime on one leaves the others unchanged.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Runs ten iterations, i from 0 to 9, with an empty body; it returns nothing and changes no
     * state.
     */
    void emptyLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Every call ends in a throw: the checked Exception with message Failed is caught at once and
     * rethrown inside an unchecked RuntimeException, so callers see getCause().getMessage() equal
     * to Failed.
     */
    void throwWrappedException1() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            // Passing ex as the cause keeps its stack trace, and the RuntimeException takes
            // ex.toString(), java.lang.Exception: Failed, as its own message.
            throw new RuntimeException(ex);
        }
    }

    /**
     * getTime() on the result gives milliseconds since the epoch at the moment the Date was
     * constructed.
     */
    Date currentDate3() {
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

    void throwWrappedException3() {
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
     * Exactly one line prints per call, because the if, else-if and else chain covers every
     * outcome even when the three reads disagree.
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

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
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

    Date currentDate8() {
        return new Date();
    }

    /**
     * Example: saved 5000, second read 5001 fails less-than, third read 5001 fails equality, so
     * the forward message prints.
     */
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

    void throwWrappedException5() {
        try {
            throw new Exception(
                    "Failed"
            );
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    Date currentDate9() {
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

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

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
     * A caller that wants the original checked exception must unwrap it with getCause().
     */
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
     * The counter is scoped to the loop, so nothing from it outlives the call.
     */
    void emptyLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop3() {
        for (int i = 0; i < 10; i++) {}
    }
}
