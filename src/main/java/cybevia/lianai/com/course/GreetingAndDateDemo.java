/*
 * Holds greeting, clock and exception demonstrations that share no state and do not depend on call
 * order. The nine static methods each print Hello and ignore their argument. The instance methods
 * return a new Date, throw a RuntimeException wrapping a checked Exception, compare repeated
 * wall-clock readings and print how time appeared to move, or spin an empty loop ten times.
 */
package cybevia.lianai.com.course;

import java.util.Date;

public class GreetingAndDateDemo {

    /**
     * Output does not vary with args or with the method name: each call prints Hello on its own
     * line.
     */
    public static void printHiThere(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeBack(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingText(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeyAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The baseline t is taken once, and each condition below reads the clock afresh, so the tests
     * do not compare the same pair of values.
     */
    void checkClockDirection() {
        long t = System.currentTimeMillis();
        // True only if the wall clock was set back after t was read, since an undisturbed clock
        // does not decrease.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With i from 0 through 9 and an empty body, the method produces no output and changes
     * nothing.
     */
    void spinLoop() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatTenTimes() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The throw and catch sit in the same method, so the Exception never leaves except inside the
     * RuntimeException that replaces it. Callers get an unchecked exception whose cause carries
     * Failed.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constructs a Date from the current time in milliseconds since the epoch. A new mutable
     * instance is returned on each call.
     */
    Date makeDate() {
        return new Date();
    }

    Date createTimestamp() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    void failWithWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        return new Date();
    }

    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages, chosen by how the later readings compare with t.
     */
    void checkClockReversal() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countLoop() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwOnFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectClockChange() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStill() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void iterateTenTimes() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareTimeReadings() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeNowDate() {
        return new Date();
    }

    void verifyMonotonicClock() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createNowDate() {
        return new Date();
    }

    Date createCurrentDate() {
        return new Date();
    }

    /**
     * Like every other failure method here, it cannot return normally; the wrapper's message is
     * the cause's toString(), java.lang.Exception: Failed.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Finishes after ten empty passes with no side effects.
     */
    void loopOverTen() {
        // for-loop that does nothing
        for (int i = 0; i < 10; i++) {
        }
    }
}
