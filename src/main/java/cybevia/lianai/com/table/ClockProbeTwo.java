/*
 * Provides unrelated helpers with no fields and no calls between them, so they share no state and
 * can run in any order. The static print helpers write a fixed line to standard output. Each clock
 * comparison saves a starting currentTimeMillis value and then checks fresh readings against it to
 * print whether time went back, stood still or moved forward. The wrapping helpers raise a checked
 * exception and rethrow it as an unchecked RuntimeException, the date getters return a new Date
 * for the current time, and the loops run ten empty passes.
 */
package cybevia.lianai.com.table;

import java.util.Date;

public class ClockProbeTwo {
    
    /**
     * The parameter is unused, so a null or empty array is accepted and the printed line does not
     * change.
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
     * The exception thrown in the try block is caught right away in the same method, so no checked
     * exception ever leaves it.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            // Passing the caught exception as the cause keeps its message and stack trace, so
            // callers can inspect it with getCause.
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }
    
    /**
     * Returns a new Date on every call, set to the clock reading at that moment.
     */
    Date getDateOne() {
      return new Date();
    }
    
    Date getDateTwo() {
      return new Date();
    }
    
    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }
    
    /**
     * Only one message prints per call, and which one depends on readings that can change between
     * the tests.
     */
    void compareClockOne() {
        // This single saved start value is the baseline that both later tests compare against.
        long startingTimestamp = System.currentTimeMillis();

        // Since currentTimeMillis tracks the system wall clock, a backward adjustment between
        // reads is the only way this test can be true.
        if (System.currentTimeMillis() < startingTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
    
    Date getDateThree() {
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
    
    /**
     * Counts m from 0 through 9 with an empty body; the call has no result and no lasting effect.
     */
    void runLoop1() {
        for (int m = 0; m < 10; m++) {
        }
    }
    
    void runLoop2() {
        for (int m = 0; m < 10; m++) {
        }
    }
    
    Date getDateFour() {
      return new Date();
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
    
    void runLoop3() {
        for (int m = 0; m < 10; m++) {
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
    
    Date getDateFive() {
      return new Date();
    }
    
    /**
     * Readings are in whole milliseconds, so on a fast machine the stood-still message is common,
     * because several reads can land in the same millisecond.
     */
    void compareClockSeven() {
        long startingTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < startingTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void runLoop4() {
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
    
    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }
    
    /**
     * Every call ends with this throw, so callers must catch RuntimeException to continue, and its
     * cause is the checked Exception with the message Failed.
     */
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }
    
    void compareClockEight() {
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
     * Ten empty iterations per call, with nothing kept between calls.
     */
    void runLoop5() {
        for (int m = 0; m < 10; m++) {
        }
    }
}
