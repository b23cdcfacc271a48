/*
 * Groups stateless helpers that do five things: print a fixed greeting, return the current time as
 * a Date, rethrow a checked exception as an unchecked one, run ten-pass empty loops, or report how
 * later clock readings compare with a saved one. No method reads or writes shared state, so they
 * can be called in any order and any number of times. The greeting methods are public and static;
 * the rest are package-private instance methods.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class DateExceptionDemo {
    /**
     * Never reads args, so a null or empty array prints the same single line.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new mutable Date set to the wall-clock time in milliseconds, so callers
     * never share an instance.
     */
    Date defendDate() {
        return new Date();
    }

    void errorWrapAlpha() {
        // The checked Exception is thrown and caught in place, then rethrown as a RuntimeException
        // that carries it as the cause. So the method needs no throws clause, and every call ends
        // by throwing. The wrapper's message becomes the cause's text, java.lang.Exception:
        // Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopAlpha() {
        // Counts i from 0 to 9 with an empty body; i is local to the loop, so nothing remains
        // after return.
        for (int i = 0; i < 10; i++) {
        }
    }

    void faultWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void clockCheck() {
        // Only t1 is kept, and each condition below calls currentTimeMillis again, so the two
        // comparisons use different readings. With t1 = 1000, a first re-read of 1000 skips the
        // first branch. A second re-read of 1001 then fails equality too, so the forward message
        // prints. The backward branch can only run if the wall clock is set back between reads.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void timeFlow() {
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fortuneDate() {
        return new Date();
    }

    Date fortuneStamp() {
        return new Date();
    }

    void fortuneFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void lineClock() {
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lineDate() {
        return new Date();
    }

    void scanLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void guideLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void guideClock() {
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void guideCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void mediumFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void meshLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void selfFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date overDate() {
        return new Date();
    }

    void overLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void allocLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date allocDate() {
        return new Date();
    }

    Date stateStamp() {
        return new Date();
    }

    void stateLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void upFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date waitDate() {
        return new Date();
    }

    Date waitTime() {
        return new Date();
    }

    void xiaoLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date xiaoDate() {
        return new Date();
    }

    Date xiaoStamp() {
        return new Date();
    }

}
