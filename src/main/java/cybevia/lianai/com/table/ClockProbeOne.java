/*
 * Holds independent helpers with no fields, so no instance state links one call to the next and
 * calls can come in any order. The static print helpers write a fixed line to standard output.
 * Each clock comparison takes a start time and then compares it with fresh clock readings to
 * choose one of three messages. The wrapping helpers turn a checked exception into an unchecked
 * one and always throw, the date getters return a new Date for the current moment, and the loops
 * only count to ten.
 */
package cybevia.lianai.com.table;

import java.util.Date;

public class ClockProbeOne {

    /**
     * The argument is ignored, so the output is the same whatever array, or null, is passed.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The returned Date holds the current time in milliseconds since the epoch, and it is a new
     * object on every call.
     */
    Date getDateOne() {
        return new Date();
    }

    /**
     * The result depends only on clock readings, so two calls in a row can print different
     * messages.
     */
    void compareClockOne() {
        long startingTimestamp = System.currentTimeMillis();

        // True only when the system clock is adjusted backwards between the start read and this
        // read, since currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < startingTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            // The new RuntimeException keeps the caught exception as its cause, so a stack trace
            // shows both exceptions and getCause returns the one with the message Failed.
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }

    Date getDateTwo() {
        return new Date();
    }

    void compareClockTwo() {
        long startingTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < startingTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockThree() {
        long startingTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < startingTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations, m from 0 to 9. Nothing outside the loop changes, so calling this any
     * number of times has no visible effect.
     */
    void runLoop1() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void runLoop2() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void runLoop3() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }

    void compareClockFour() {
        long startingTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < startingTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }

    void compareClockFive() {
        long startingTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < startingTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Date is mutable, so returning a new instance each time keeps one caller's changes from
     * reaching another caller.
     */
    Date getDateThree() {
        return new Date();
    }

    Date getDateFour() {
        return new Date();
    }

    void runLoop4() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void runLoop5() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }

    void compareClockSix() {
        long startingTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < startingTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateFive() {
        return new Date();
    }

    /**
     * Control never leaves this method normally, so code placed after a call to it runs only if
     * the caller catches the RuntimeException.
     */
    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }

    void runLoop6() {
        for (int m = 0; m < 10; m++) {
        }
    }

    /**
     * Same behavior as the other date getters; the value is whatever the clock says at the moment
     * of the call.
     */
    Date getDateSix() {
        return new Date();
    }
}
