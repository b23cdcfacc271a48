/*
 * Consists of unrelated methods repeated in five shapes with identical bodies under different
 * suffixes: static Hello printers, instance loops that count to ten doing nothing, Date factories
 * for the present moment, methods that always end in a RuntimeException wrapping a checked
 * Exception, and a clock check that prints whether time went back, stood still or moved on. With
 * no fields and no calls between them, no state is shared and any calling order gives the same
 * behaviour.
 */
package cybevia.lianai.com.table;

import java.util.Date;

public class SampleSuiteD {
    /**
     * Writes Hello to System.out each time it is called; the args array is accepted but never
     * read, so any value, null included, works.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateA() {
        // d is declared null only to be reassigned at once; the value returned is the new Date.
        Date d = null;
        d = new Date();

        return d;
    }
    void emptyLoopA() {
        // A bound of 10 gives exactly ten passes, with i taking 0 through 9 and nothing done in
        // each pass.
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkClockDriftA() {
        long t1 = System.currentTimeMillis();

        // currentTimeMillis is called inside each condition, so less-than and equality are judged
        // on separate readings, both taken after t1.
        if(System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void throwWrappedFailureA() {
        try {
            // Control passes from this throw straight to the catch below, within the same method.
            throw new Exception("Failed");
        } catch (final Exception e) {
            // The rethrown RuntimeException is unchecked, so no throws clause is needed, and it
            // carries the Exception as its cause; every call of this method ends this way.
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting3(String[] args) {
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
    void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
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
    void emptyLoopB() {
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
    void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    void emptyLoopC() {
        for (int i = 0; i < 10; i++) {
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
    void emptyLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void emptyLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDateB() {
        Date d = null;
        d = new Date();

        return d;
    }
    /**
     * Same body as throwWrappedFailureE: it never returns normally and always throws a
     * RuntimeException caused by an Exception with message Failed.
     */
    void throwWrappedFailureE2() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    void emptyLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDateC() {
        Date d = null;
        d = new Date();

        return d;
    }
    void emptyLoopI() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void emptyLoopJ() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDateD() {
        Date d = null;
        d = new Date();

        return d;
    }
    /**
     * Ten empty iterations again; no value leaves the method.
     */
    void emptyLoopK() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void throwWrappedFailureG() {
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
    /**
     * Prints exactly one of its three lines per call; the first line can appear only if the system
     * time is set back between readings.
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
