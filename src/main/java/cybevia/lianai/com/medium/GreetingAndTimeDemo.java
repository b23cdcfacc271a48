/*
 * Holds the same kinds of stateless helpers: static greeting printers, methods returning a fresh
 * Date, and methods that always end by throwing a RuntimeException around a checked Exception.
 * Alongside them are empty ten-pass loops and clock-reading comparisons that print which way time
 * moved. Nothing is shared between methods, so call order does not matter.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class GreetingAndTimeDemo {

    // --- 问候别名 ---
    public static void sayHello(String[] args) {
        // The args array is ignored, so callers may pass null; output is one line on standard
        // output.
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    // --- 异常处理 ---
    void throwWrappedFailure() {
        // A caller catching this sees a RuntimeException whose getCause() returns the Exception
        // built here, with message Failed; the wrapper's own message is the cause's toString.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // --- 时间函数 ---
    Date currentDate() {
        // Returns the time of this call, not of object creation, because a new Date is built on
        // every invocation.
        return new Date();
    }

    void spinEmptyLoop() {
        // Ten passes, i from 0 through 9; the loop test fails at i = 10 and the method returns
        // with no output.
        for (int i = 0; i < 10; i++) {
        }
    }

    // --- 异常处理 ---
    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // --- 异常处理 ---
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // --- 时间函数 ---
    Date makeDate() {
        return new Date();
    }

    // --- 异常处理 ---
    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // --- 异常处理 ---
    void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        // timeStart3 holds the first reading, and the if and else-if each take their own later
        // reading. If the first later read equals timeStart3 but the next has moved on by a
        // millisecond, neither of the first two branches prints and the last message appears.
        long timeStart3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // --- 异常处理 ---
    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // --- 时间函数 ---
    Date snapshotDate() {
        return new Date();
    }

    // --- 异常处理 ---
    void triggerWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // --- 异常处理 ---
    void causeRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same ten-pass empty loop; its effect depends on nothing outside the method.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // --- 异常处理 ---
    void errorChainDemo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // --- 异常处理 ---
    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // --- 时间函数 ---
    Date timestampNow() {
        return new Date();
    }

    void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeFlow() {
        // Backward time is only seen if the system clock is adjusted between reads, since
        // currentTimeMillis follows wall time rather than a monotonic counter.
        long timeStart4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // --- 时间函数 ---
    Date todayDate() {
        return new Date();
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // --- 时间函数 ---
    Date dateOfNow() {
        return new Date();
    }

    // --- 异常处理 ---
    void wrapExceptionOne() {
        // Like the other wrappers here, this never returns normally, so any statement placed after
        // the try would be unreachable and rejected by the compiler.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // --- 时间函数 ---
    Date freshDate() {
        return new Date();
    }

    void monitorClock() {
        // Output is exactly one of three lines; which one depends on up to three separate
        // millisecond reads.
        long timeStart5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
