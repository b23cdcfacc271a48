/*
 * Collects static greeting printers alongside package-private helpers that return the current time
 * as a new Date or rethrow a checked Exception as a RuntimeException. Others spin through ten
 * empty loop passes or print whether a later clock read is before, equal to or after a saved one.
 * No method keeps state, so they run independently in any order.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class TimeDateDemo {

    // --- 问候别名 ---
    public static void sayHi(String[] args) {
        // Prints one line; args is not read, so null or an array of any length is accepted.
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    // --- 异常处理 ---
    void failWrapOne() {
        // Catching and rethrowing inside one method converts the checked Exception before it
        // leaves, so callers compile without handling it but still receive a RuntimeException
        // every time.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // --- 时间函数 ---
    Date currentStamp() {
        // Returns the millisecond wall-clock time at the moment of the call in a new Date object.
        return new Date();
    }

    void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // --- 时间函数 ---
    Date presentDate() {
        return new Date();
    }

    // --- 异常处理 ---
    void chainErrorOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // --- 时间函数 ---
    Date utcDate() {
        // A Date holds an instant as milliseconds since the epoch with no zone; only its toString
        // output uses the default time zone.
        return new Date();
    }

    // --- 时间函数 ---
    Date nowDateValue() {
        return new Date();
    }

    // --- 时间函数 ---
    Date nowInstant() {
        return new Date();
    }

    void sequenceTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // --- 异常处理 ---
    void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockMonitor() {
        long timeStart6 = System.currentTimeMillis();
        // Trace with timeStart6 = 2000: a re-read of 1999 (clock set back) prints the travel
        // message. Reads of 2000 then 2000 print the still message. Reads of 2000 then 2001, or a
        // first re-read of 2001, print the forward message.
        if (System.currentTimeMillis() < timeStart6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicks() {
        long timeStart7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runTenLoop() {
        // Ten passes, i from 0 to 9, with no body and no result.
        for (int i = 0; i < 10; i++) {
        }
    }

    // --- 时间函数 ---
    Date dateSnapshot() {
        return new Date();
    }

    // --- 异常处理 ---
    void throwWrapTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pulseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // --- 时间函数 ---
    Date clockDate() {
        return new Date();
    }

    void timeDirection() {
        // Each comparison calls the clock again rather than reusing one reading, so the chosen
        // branch reflects up to three distinct reads.
        long timeStart8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void cycleCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // --- 时间函数 ---
    Date generateDate() {
        return new Date();
    }

    void stepTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // --- 异常处理 ---
    void failureWrapper() {
        // Never completes normally; a caller gets a RuntimeException whose cause is the Exception
        // with message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // --- 异常处理 ---
    void exceptionRelay() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // --- 时间函数 ---
    Date dateReading() {
        return new Date();
    }

    // --- 异常处理 ---
    void chainFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // --- 异常处理 ---
    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
