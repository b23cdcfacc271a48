/*
 * Provides static greeting printers and package-private instance helpers: Date getters that return
 * the current time, and wrappers that turn a thrown checked Exception into an unchecked
 * RuntimeException. It also has counting loops with no body and clock checks that compare a saved
 * millisecond reading with later ones. The class has no fields, so each method works only on its
 * own locals and the clock, and no call depends on an earlier one.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class GreetingDemo2 {

    // --- 问候方法 ---
    public static void salute(String[] args) {
        // One line per call regardless of args, which is never read.
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void hailHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapErrorA() {
        // Wrapping lets the method declare no throws clause: the checked Exception never escapes
        // as itself, only as the cause of a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDate() {
        // A fresh Date per call; two calls within the same millisecond give equal but distinct
        // objects.
        return new Date();
    }

    void raiseWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockProbe() {
        // Example: timeStart1 = 5000. If the < test reads 5000 and the == test reads 5000 too,
        // Time stood still! is printed; if the == test reads 5001, the forward message is printed
        // instead.
        long timeStart1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countTo10() {
        // Ten iterations with nothing in the body; no value is produced or stored.
        for (int i = 0; i < 10; i++) {
        }
    }

    void probeTime() {
        long timeStart2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date bootDate() {
        // Date is mutable, so a caller changing the returned object does not affect later calls,
        // which each build their own.
        return new Date();
    }

    void faultChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date formatDate() {
        return new Date();
    }

    Date lastDate() {
        return new Date();
    }

    Date sessionDate() {
        return new Date();
    }

    Date recordDate() {
        return new Date();
    }

    void rethrowWrapped() {
        // Every path through this method throws; callers that must continue should catch
        // RuntimeException and can reach the original through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void repeatCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void errorWrapOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        // The saved reading is compared with two fresh reads rather than one. Reaching the equal
        // branch needs the first re-read to be at least timeStart3 and the second to match it
        // exactly.
        long timeStart3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void timeCompare() {
        long timeStart4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void cycleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date stateDate() {
        return new Date();
    }

    void monotonicCheck() {
        // Uses wall-clock milliseconds, which can step back when the system time is reset; that is
        // the only way the first message can print.
        long timeStart5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockOrder() {
        long timeStart6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClock() {
        long timeStart7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTicks() {
        // Exactly one of the three lines prints on each call, since the branches form one
        // if/else-if/else chain.
        long timeStart8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapException() {
        // The wrapper's message is the cause's toString, java.lang.Exception: Failed, while the
        // cause keeps its own message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeWrap() {
        // As in the other wrappers, the try statement cannot complete normally, so the method
        // never returns to its caller.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
