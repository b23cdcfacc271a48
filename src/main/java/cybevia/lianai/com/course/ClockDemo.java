/*
 * Holds small, independent routines: static methods print a greeting, and instance methods compare
 * System.currentTimeMillis readings, build Date objects for the current instant, turn a checked
 * exception into an unchecked one, or run an empty counting loop. No method calls another and the
 * class has no fields, so calls share no state and can run in any order.
 */
package cybevia.lianai.com.course;

import java.util.Date;

public class ClockDemo {
    /**
     * The argument array is never read, so null and an empty array behave the same; each call
     * writes one line to standard output.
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
     * Each call builds a new Date set to the current time in milliseconds, so two results never
     * share an object and changing one leaves the other alone.
     */
    Date getCurrentDate() {
return new Date();
    }
    Date getCurrentDateTwo() {
return new Date();
    }
    /**
     * Runs ten passes with pause going from 0 to 9 and touches no field or output, so a caller
     * sees nothing but the time spent.
     */
    void spinWaitOne() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    void checkClockOne() {
// t1 is the first of up to three separate clock readings, and each comparison below reads the
// clock again instead of reusing a single second value.
long t1 = System.currentTimeMillis();
        // Reached only if the wall clock was set back between the two readings, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDateThree() {
return new Date();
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
    Date getCurrentDateFour() {
return new Date();
    }
    Date getCurrentDateFive() {
return new Date();
    }
    void spinWaitTwo() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    Date getCurrentDateSix() {
return new Date();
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
    Date getCurrentDateSeven() {
return new Date();
    }
    /**
     * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException,
     * so the method needs no throws clause and never returns normally.
     */
    void throwWrappedOne() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            // The original is kept as the cause and is available through getCause(); the wrapper's
            // message becomes the cause's toString(), java.lang.Exception: Failed.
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
    void spinWaitThree() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    Date getCurrentDateEight() {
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
    void throwWrappedThree() {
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
    Date getCurrentDateNine() {
return new Date();
    }
    Date getCurrentDateTen() {
return new Date();
    }
    Date getCurrentDateEleven() {
return new Date();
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
    void throwWrappedFour() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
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
    void spinWaitFour() {
// Makes the same ten empty passes as the other spin loops; the counter is local, so calls made at
// the same time do not interfere.
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
}
