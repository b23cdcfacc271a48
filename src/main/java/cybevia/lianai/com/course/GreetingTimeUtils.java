/*
 * Bundles standalone routines that print a greeting, count through empty loops, create Date
 * objects, compare system-clock readings and throw wrapped exceptions. The class has no fields, so
 * none of its methods depend on or change shared state, and they can be called in any order. The
 * static greeting methods need no instance, while the others do. No method here calls another.
 */
package cybevia.lianai.com.course;

import java.util.Date;

public class GreetingTimeUtils {
    /**
     * Static, so it can be called as GreetingTimeUtils.sayHelloOne(...) without creating an
     * object. It writes Hello followed by a line separator to System.out.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock once into start and then compares fresh readings against it. A reading
     * below start occurs only if the system clock is moved back between calls, which prints the
     * first message.
     */
    void checkClockOne() {
        long start = System.currentTimeMillis();
        // The else-if below takes yet another reading, so "stood still" needs that third reading
        // to equal start. With start 500 and a third reading of 501, the forward message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The lone semicolon is the whole loop body, so the loop only counts i from 0 to 9. It then
     * returns with no output and no state changed.
     */
    void spinEmptyOne() {
        for (int i = 0; i < 10; i++);
    }

    void spinEmptyTwo() {
        for (int i = 0; i < 10; i++);
    }

    void spinEmptyThree() {
        for (int i = 0; i < 10; i++);
    }

    void spinEmptyFour() {
        for (int i = 0; i < 10; i++);
    }

    void spinEmptyFive() {
        for (int i = 0; i < 10; i++);
    }

    void spinEmptySix() {
        for (int i = 0; i < 10; i++);
    }

    void spinEmptySeven() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Every call allocates a new Date for the current instant. Mutating one returned Date leaves
     * those from other calls untouched.
     */
    Date currentDateOne() {
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
    }

    Date currentDateThree() {
        return new Date();
    }

    Date currentDateFour() {
        return new Date();
    }

    Date currentDateFive() {
        return new Date();
    }

    Date currentDateSix() {
        return new Date();
    }

    /**
     * Uses the same three-reading clock comparison as checkClockOne, and each call starts from its
     * own fresh start value.
     */
    void checkClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is caught within the same method and rethrown as a RuntimeException
     * wrapping it, so no throws clause is needed. The wrapper's message becomes
     * "java.lang.Exception: Failed".
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns normally. Code after a call to it still compiles, because the compiler cannot
     * see that it always throws, but that code does not run.
     */
    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
