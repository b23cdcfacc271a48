/*
 * Collects stateless helpers that declare no fields and do not call one another, so none of them
 * needs setup or a particular call order. The static print helpers write a fixed line to standard
 * output. The clock comparisons read currentTimeMillis once for a start value and again inside
 * each condition, then print the matching message. The wrapping helpers throw a checked exception
 * and rethrow it wrapped in a RuntimeException, the date getters return new Date objects, and the
 * loops run ten empty iterations.
 */
package cybevia.lianai.com.table;

import java.util.Date;

public class ClockProbeThree {

    /**
     * Nothing in args is used; the method always prints one fixed line and returns.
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

    /**
     * The try block always throws, so the catch branch always runs and the method always exits by
     * throwing.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            // The wrapper's message is taken from the cause, giving java.lang.Exception: Failed,
            // and the original remains available from getCause.
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
        }
    }

    /**
     * The returned Date is built at call time, so its value reflects the clock when the method
     * runs, not when the object holding the method was created.
     */
    Date getDateOne() {
        return new Date();
    }

    /**
     * Makes up to three clock reads: one for the start, one for the less-than test, and one for
     * the equality test, which is reached only when the first test fails.
     */
    void compareClockOne() {
        long startingTimestamp = System.currentTimeMillis();

        // Wall-clock time can go backwards after a system time change, and this branch is the only
        // place that case is reported.
        if (System.currentTimeMillis() < startingTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTimestamp) {
            // The equality test sees its own reading. With a start of 2000, a second read of 2000
            // and a third read of 2000, this line prints. A third read of 2001 would send control
            // to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * The loop variable m runs from 0 to 9 and is discarded, so nothing from the loop survives the
     * call.
     */
    void runLoop1() {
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

    void runLoop2() {
        for (int m = 0; m < 10; m++) {
        }
    }

    Date getDateThree() {
        return new Date();
    }

    Date getDateFour() {
        return new Date();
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

    /**
     * No value is returned; the outcome is visible only as one printed line.
     */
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

    void runLoop4() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void runLoop5() {
        for (int m = 0; m < 10; m++) {
        }
    }

    Date getDateFive() {
        return new Date();
    }

    Date getDateSix() {
        return new Date();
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

    Date getDateSeven() {
        return new Date();
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            RuntimeException outer = new RuntimeException(inner);
            throw outer;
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

    /**
     * Two calls within the same millisecond can return Dates that are equal by equals, yet they
     * remain distinct objects.
     */
    Date getDateNine() {
        return new Date();
    }

    Date getDateTen() {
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

    Date getDateEight() {
        return new Date();
    }

    /**
     * A call to this method does the same fixed ten iterations every time and leaves no state
     * behind.
     */
    void runLoop6() {
        for (int m = 0; m < 10; m++) {
        }
    }
}
