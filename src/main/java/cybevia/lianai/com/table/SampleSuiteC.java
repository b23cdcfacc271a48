/*
 * Provides self-contained methods in five repeated shapes, each copy under a new suffix with an
 * unchanged body: printing Hello from a static method, looping ten times over an empty body,
 * building a Date for the current instant, throwing a RuntimeException that wraps a checked one,
 * and printing which of three relations a fresh clock reading has to an earlier one. Nothing is
 * stored in fields and no method calls another, so every call stands alone.
 */
package cybevia.lianai.com.table;

import java.util.Date;

public class SampleSuiteC {
    /**
     * args plays no part; each call writes exactly one line, Hello, to standard output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFailureA() {
        try {
            // This checked Exception is raised only to be caught by the handler directly below.
            throw new Exception("Failed");
        } catch (final Exception e) {
            // Wrapping keeps the Exception as the cause, so a caller that catches the
            // RuntimeException can read the message Failed through getCause().
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
    void emptyLoopA() {
        // The counter runs from 0 to 9 and is discarded when the loop ends; the method has no
        // result and no side effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDateA() {
        // Starting from null has no effect here, because the next assignment always happens before
        // the return.
        Date d = null;
        d = new Date();

        return d;
    }
    Date currentDateB() {
        Date d = null;
        d = new Date();

        return d;
    }
    Date currentDateC() {
        Date d = null;
        d = new Date();

        return d;
    }
    Date currentDateD() {
        Date d = null;
        d = new Date();

        return d;
    }
    void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateE() {
        Date d = null;
        d = new Date();

        return d;
    }
    void checkClockDriftA() {
        // t1 captures System.currentTimeMillis(), the wall clock, which can move backwards if the
        // system time is changed; that case reaches the first message.
        long t1 = System.currentTimeMillis();

        // Up to two further readings are taken: for example, with t1 = 500, a first reading of 500
        // fails the less-than test, and if the second is also 500 the message is Time stood still.
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateF() {
        Date d = null;
        d = new Date();

        return d;
    }
    void checkClockDriftB() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockDriftC() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    Date currentDateG() {
        Date d = null;
        d = new Date();

        return d;
    }
    void checkClockDriftD() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Returns a fresh Date object on each call, so callers can change it without affecting other
     * callers.
     */
    Date currentDateH() {
        Date d = null;
        d = new Date();

        return d;
    }
    void emptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureG() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateI() {
        Date d = null;
        d = new Date();

        return d;
    }
    void throwWrappedFailureH() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            // Ends every call by throwing; no path returns normally.
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftE() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void emptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDateJ() {
        Date d = null;
        d = new Date();

        return d;
    }
    void emptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkClockDriftF() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Behaves like checkClockDriftA: exactly one of the three messages is printed per call.
     */
    void checkClockDriftG() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

}
