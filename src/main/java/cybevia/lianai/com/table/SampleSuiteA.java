/*
 * Holds five kinds of self-contained methods, each repeated under lettered or numbered names with
 * identical bodies: static methods that print Hello, instance methods that run an empty ten-step
 * loop, methods that compare the wall clock with an earlier reading and print one of three
 * messages, methods that return a fresh Date, and methods that always throw. There are no fields,
 * so no state is shared and calls may come in any order; none of these methods calls another.
 */
package cybevia.lianai.com.table;

import java.util.Date;

public class SampleSuiteA {
    /**
     * Prints Hello on its own line to standard output; args is never read, so a null or empty
     * array behaves the same. Though shaped like main, its name keeps the JVM from using it as an
     * entry point.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Steps i from 0 through 9 with an empty body; i exists only inside the loop, so nothing is
     * returned or changed.
     */
    void emptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }
    void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkClockDriftA() {
        // t1 is a wall-clock reading in milliseconds since the epoch; a later reading can fall
        // below it if the system clock is set back, and that case selects the first message.
        long t1 = System.currentTimeMillis();

        // Each test takes a fresh reading: with t1 = 1000, a first read of 1000 fails the
        // less-than test, and a second read of 1001 fails the equality test, so the third message
        // prints.
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void emptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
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
    void emptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDateA() {
        // The null start is overwritten on the next line, so the returned Date is never null.
        Date d = null;
        // new Date() holds the time of this call to the millisecond, and each call yields a
        // distinct object.
        d = new Date();

        return d;
    }
    Date currentDateB() {
        Date d = null;
        d = new Date();

        return d;
    }
    void emptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void emptyLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void throwWrappedFailureA() {
        try {
            // The checked Exception is caught at once by the handler below, so control never
            // leaves the try normally.
            throw new Exception("Failed");
        } catch (final Exception e) {
            // Rewrapping as an unchecked RuntimeException avoids a throws clause; the caller
            // receives it with the Exception, message Failed, as its cause, so every call ends by
            // throwing.
            throw new RuntimeException(e);
        }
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
    void emptyLoopG() {
        for (int i = 0; i < 10; i++) {
        }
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
    void checkClockDriftE() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    Date currentDateC() {
        Date d = null;
        d = new Date();

        return d;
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
    Date currentDateD() {
        Date d = null;
        d = new Date();

        return d;
    }
    void checkClockDriftG() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockDriftH() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void emptyLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void emptyLoopI() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkClockDriftI() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void emptyLoopJ() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkClockDriftJ() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockDriftK() {
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    Date currentDateE() {
        Date d = null;
        d = new Date();

        return d;
    }
    /**
     * Throws on every call, like throwWrappedFailureA; callers must catch RuntimeException or let
     * it propagate.
     */
    void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

}
