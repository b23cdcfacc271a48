/*
 * Holds self-contained routines, and wrapped-exception throwers are the most numerous: each
 * throwWrapped method raises an Exception and converts it to a RuntimeException. The other methods
 * print a greeting, compare clock readings, create Date instances or count through an empty loop.
 * There are no fields and no calls between methods, so no state or call order links them.
 */
package cybevia.lianai.com.course;

import java.util.Date;

public class ExceptionDemo {
    /**
     * Static, so it needs no instance; argument may be null because it is never touched.
     */
    public static void sayHelloOne(String[] argument) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] argument) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] argument) {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] argument) {
        System.out.println("Hello");
    }
    public static void sayHelloFive(String[] argument) {
        System.out.println("Hello");
    }
    public static void sayHelloSix(String[] argument) {
        System.out.println("Hello");
    }
    public static void sayHelloSeven(String[] argument) {
        System.out.println("Hello");
    }
    /**
     * The try block can only end by throwing, so the catch always runs and this method always ends
     * with a RuntimeException.
     */
    void throwWrappedOne() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            // Passing failed to the constructor chains it as the cause, which keeps its message
            // "Failed" and its stack trace for whoever catches the wrapper.
            throw new RuntimeException(failed);
        }
    }
    void checkClockOne() {
// Reads the wall clock once to fix the reference instant for the comparisons that follow.
long t1 = System.currentTimeMillis();
        // True only when system time was moved backward between this read and the one above.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTwo() {
long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedTwo() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    void throwWrappedThree() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    /**
     * Makes ten iterations, 0 through 9, with an empty body; nothing outside the local counter
     * changes.
     */
    void spinWaitOne() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    void checkClockThree() {
long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFour() {
long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFour() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    /**
     * Returns a newly allocated Date holding the instant of the call; the caller owns it and may
     * change it freely.
     */
    Date getCurrentDate() {
return new Date();
    }
    Date getCurrentDateTwo() {
return new Date();
    }
    void spinWaitTwo() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    Date getCurrentDateThree() {
return new Date();
    }
    void spinWaitThree() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    void spinWaitFour() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    void spinWaitFive() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    void throwWrappedFive() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    void throwWrappedSix() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    Date getCurrentDateFour() {
return new Date();
    }
    void checkClockFive() {
long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedSeven() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    void checkClockSix() {
long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSeven() {
long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDateFive() {
return new Date();
    }
    void throwWrappedEight() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    /**
     * A caller that catches this and needs the original failure should inspect getCause(), which
     * holds the Exception with the message Failed.
     */
    void throwWrappedNine() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    /**
     * Exactly one of the three messages prints per call, chosen by the order of the tests:
     * backward first, then equal, otherwise forward.
     */
    void checkClockEight() {
long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
