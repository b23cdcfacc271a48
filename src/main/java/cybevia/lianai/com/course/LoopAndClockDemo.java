/*
 * Provides standalone demonstrations with no fields and no calls among them. Any one can be called
 * alone in any order. The eleven static methods each print Hello and ignore args. The instance
 * methods either build a current Date, convert a checked Exception into a thrown RuntimeException,
 * read the wall clock several times and report whether it went back, held or moved forward, or run
 * an empty ten-iteration loop.
 */
package cybevia.lianai.com.course;

import java.util.Date;

public class LoopAndClockDemo {

    /**
     * Its signature resembles main, but the JVM will not use it as an entry point. The args array
     * is unused, so null is accepted without error.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHeyThere(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSimple(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloText(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call. The checked Exception becomes the cause of the RuntimeException, so no
     * throws clause is required and the message Failed survives in getCause().
     */
    void throwRuntimeWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates i over 0 through 9 with an empty body. Nothing escapes the method.
     */
    void loopCounter() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoopOnce() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmpty() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickTenTimes() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses three readings of the millisecond wall clock: t as the baseline, one for the backwards
     * test and one for the equality test.
     */
    void checkClockForward() {
        long t = System.currentTimeMillis();
        // Can be true only when the system clock is adjusted backwards between the readings.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectTimeDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call yields a distinct Date for the current millisecond. Callers may mutate their copy
     * without affecting other results.
     */
    Date makeDateStamp() {
        return new Date();
    }

    void compareClockTicks() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Catches its own thrown Exception and replaces it with a RuntimeException carrying it as the
     * cause. The method never returns.
     */
    void wrapThrowable() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopRepeat() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopBlock() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void verifyClockFlow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reports only the direction of change within this call and does not measure how large any
     * skew is.
     */
    void checkClockSkew() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        return new Date();
    }

    Date buildTimestamp() {
        return new Date();
    }

    /**
     * Like the other Date factories, it reads the clock when called and returns a new object.
     */
    Date createDateValue() {
        return new Date();
    }

    void throwAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTimes() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the clock checks, with the same three-reading logic. Which message appears depends
     * on timing within the call, not on any stored state.
     */
    void checkClockOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
