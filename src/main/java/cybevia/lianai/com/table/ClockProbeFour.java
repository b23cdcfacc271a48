/*
 * Groups small helpers that share no fields and never call one another, so they can be used in any
 * order and need no setup. The static print helpers write one fixed line to standard output. The
 * clock comparisons read the system millisecond clock up to three times and print which way it
 * moved. The wrapping helpers always end by throwing an unchecked exception, the date getters
 * return a fresh Date for the current instant, and the loops count to ten with an empty body and
 * leave nothing behind.
 */
package cybevia.lianai.com.table;

import java.util.Date;

public class ClockProbeFour {
    
    /**
     * The args parameter is never read, so null, an empty array or any other array all print the
     * same single line.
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
    
    /**
     * The body runs ten times, for m from 0 through 9, but it is empty and m is local, so a call
     * changes no state and returns nothing.
     */
    void runLoop1() {
        for (int m = 0; m < 10; m++) {
        }
    }
    
    void runLoop2() {
        for (int m = 0; m < 10; m++) {
        }
    }
    
    void compareClockOne() {
        // The start is read once, but each condition below reads the clock again instead of
        // reusing one second sample.
        long startingTimestamp = System.currentTimeMillis();

        // This branch is reached only if the wall clock was set back between the two reads,
        // because currentTimeMillis follows changes to system time rather than running steadily.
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
            // Wrapping the checked exception in an unchecked one lets the method omit a throws
            // clause. The original stays reachable through getCause, and the wrapper's message
            // becomes the cause's toString, which is java.lang.Exception: Failed.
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
    
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }
    
    void runLoop4() {
        for (int m = 0; m < 10; m++) {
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
    
    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }
    
    void runLoop5() {
        for (int m = 0; m < 10; m++) {
        }
    }
    
    /**
     * Each call builds a new mutable Date, so a caller that changes it with setTime does not alter
     * a Date returned earlier.
     */
    Date getDateOne() {
      return new Date();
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
    
    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }
    
    void compareClockFive() {
        long startingTimestamp = System.currentTimeMillis();

        // Since the equality test makes its own read, the method can skip the stood-still message
        // even when the first two readings matched, if the clock ticks before the third read.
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
    
    void runLoop6() {
        for (int m = 0; m < 10; m++) {
        }
    }
    
    void runLoop7() {
        for (int m = 0; m < 10; m++) {
        }
    }
    
    void runLoop8() {
        for (int m = 0; m < 10; m++) {
        }
    }
    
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
    
    void runLoop9() {
        for (int m = 0; m < 10; m++) {
        }
    }
    
    /**
     * Two calls made back to back can hold the same millisecond value yet are still separate
     * objects, so compare them with equals rather than ==.
     */
    Date getDateTwoAgain() {
      return new Date();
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
    
    void runLoop10() {
        for (int m = 0; m < 10; m++) {
        }
    }
    
    void runLoop11() {
        for (int m = 0; m < 10; m++) {
        }
    }
    
    /**
     * This method never returns normally; every caller gets a RuntimeException whose cause is a
     * checked Exception with the message Failed.
     */
    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }
}
