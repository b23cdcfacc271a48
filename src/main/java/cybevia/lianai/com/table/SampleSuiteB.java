/*
 * Gathers standalone methods of five kinds, each appearing under several letter or number suffixes
 * with the same body: Hello printers, ten-step empty loops, a return of the current Date, a throw
 * that wraps a checked exception, and a clock comparison that prints one of three lines. There are
 * no fields and no calls between methods, so each works alone and the order of calls does not
 * matter.
 */
package cybevia.lianai.com.table;

import java.util.Date;

public class SampleSuiteB {
    /**
     * Static and independent of any instance; writes Hello plus a line separator to System.out and
     * ignores args entirely.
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
     * Runs ten empty iterations, i going from 0 to 9, and nothing escapes the loop.
     */
    void emptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDateA() {
        Date d = null;
        // Assigning a new Date replaces the initial null, so callers always receive a non-null
        // value stamped with the call time.
        d = new Date();

        return d;
    }
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFailureA() {
        try {
            // Throwing inside the try hands control straight to the catch, so this Exception never
            // reaches the caller as it is.
            throw new Exception("Failed");
        } catch (final Exception e) {
            // The caller instead sees a RuntimeException whose getCause() is that Exception with
            // message Failed; no throws clause is needed because it is unchecked.
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }
    void emptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void emptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDateB() {
        Date d = null;
        d = new Date();

        return d;
    }
    void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftA() {
        long t1 = System.currentTimeMillis();

        // The clock is read again for each test: the less-than test uses one later reading and the
        // equality test a second one, so Time stood still prints only when the first reading is
        // not below t1 and the second equals it.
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
    void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateC() {
        Date d = null;
        d = new Date();

        return d;
    }
    void emptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDateD() {
        Date d = null;
        d = new Date();

        return d;
    }
    void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    void emptyLoopF() {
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
    void emptyLoopG() {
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
    void emptyLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void emptyLoopI() {
        for (int i = 0; i < 10; i++) {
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
    Date currentDateF() {
        Date d = null;
        d = new Date();

        return d;
    }
    void emptyLoopJ() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Like the other currentDate methods, returns a newly built Date, never null, for the moment
     * of the call.
     */
    Date currentDateG() {
        Date d = null;
        d = new Date();

        return d;
    }

}
