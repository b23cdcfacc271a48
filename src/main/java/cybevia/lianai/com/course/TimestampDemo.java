/*
 * Bundles standalone routines with no fields. Eight static methods print a fixed greeting. The
 * instance methods sample System.currentTimeMillis to report whether time went back, stayed or
 * advanced, return new Date objects, convert a thrown checked exception into a RuntimeException,
 * or loop ten times doing nothing. Nothing here calls anything else in the class, so methods may
 * be invoked in any order without setup.
 */
package cybevia.lianai.com.course;

import java.util.Date;

public class TimestampDemo {
    /**
     * Ignores its parameter; the line goes through System.out, so it lands wherever standard
     * output is redirected.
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
    public static void sayHelloEight(String[] argument) {
        System.out.println("Hello");
    }
    /**
     * Because the thrown Exception is caught in the same method, the checked type never escapes
     * and callers only ever see the unchecked wrapper.
     */
    void throwWrappedOne() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    void throwWrappedTwo() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    /**
     * Date stores the milliseconds since the epoch at construction, so its value matches a
     * currentTimeMillis read taken at the same moment.
     */
    Date getCurrentDate() {
return new Date();
    }
    void throwWrappedThree() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    void checkClockOne() {
// Captures the baseline, and each later test reads the clock anew.
long t1 = System.currentTimeMillis();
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
    Date getCurrentDateTwo() {
return new Date();
    }
    Date getCurrentDateThree() {
return new Date();
    }
    void throwWrappedFour() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    void throwWrappedFive() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    Date getCurrentDateFour() {
return new Date();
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
    /**
     * A bounded loop of exactly ten passes with an empty body that returns no observable result.
     */
    void spinWaitOne() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    Date getCurrentDateFive() {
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
    void throwWrappedSix() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    Date getCurrentDateSix() {
return new Date();
    }
    void throwWrappedSeven() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    /**
     * Never returns normally, so any statement a caller places after this call does not run.
     */
    void throwWrappedEight() {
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
    void spinWaitTwo() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    void spinWaitThree() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    Date getCurrentDateSeven() {
return new Date();
    }
    Date getCurrentDateEight() {
return new Date();
    }
    /**
     * Mirrors the other spin loops in the class, so changing the bound means updating each copy.
     */
    void spinWaitFour() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
}
