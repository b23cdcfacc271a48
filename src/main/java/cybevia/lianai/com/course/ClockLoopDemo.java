/*
 * Holds small, independent demonstrations with no fields and no calls between them, so they can
 * run in any order. The static methods print a fixed greeting and ignore their argument. The
 * instance methods repeat four shapes. They return a new Date for the current moment, throw a
 * checked Exception wrapped in a RuntimeException, compare successive wall-clock readings and
 * print which way time seemed to move, or run an empty ten-step loop.
 */
package cybevia.lianai.com.course;

import java.util.Date;

public class ClockLoopDemo {

    /**
     * Has the parameter shape of a program entry point but not the name main, so the JVM will not
     * start the program here. The args array is never read, so null or an empty array behaves like
     * any other value.
     */
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetingsAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNow(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBack(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new mutable Date set to the milliseconds since the epoch at that moment.
     * Two calls therefore return distinct objects even when their times coincide.
     */
    Date makeInstant() {
        return new Date();
    }

    /**
     * Never completes normally. The checked Exception is caught at once and rethrown unchecked,
     * which is why the method needs no throws clause. The caller receives a RuntimeException whose
     * getCause() holds the message Failed.
     */
    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its stack trace, and the wrapper's own message becomes
            // the cause's toString(), here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void rethrowUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock, which a system time change can set backwards, so the first branch can
     * still be reached.
     */
    void checkClockAdvance() {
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
     * Runs ten passes with i from 0 through 9. The variable i exists only inside the loop, and
     * nothing is stored or printed, so a caller sees no effect.
     */
    void spinForward() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createInstant() {
        return new Date();
    }

    void loopSteps() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void verifyClockOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runLoopCycle() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatLoop() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockMove() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopIterations() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockTicks() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeCurrentDate() {
        return new Date();
    }

    void throwCauseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Matches the other wrap-and-throw methods, so a caller that needs the original failure must
     * unwrap getCause().
     */
    void throwChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockIncrease() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNotBack() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopFixed() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwTableFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockValues() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockProgressing() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTimeValue() {
        return new Date();
    }

    Date makeNowStamp() {
        return new Date();
    }

    void throwWordFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i to 10 like the other loops and returns with no state changed.
     */
    void loopWords() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }
}
