/*
 * Defines an Android Activity that inflates a layout resource when the system creates it. It also
 * carries routines outside that lifecycle: static greeting printers, clock comparisons, Date
 * factories, exception wrappers and empty loops. Only onCreate is driven by the framework;
 * onCreate calls none of the other methods, they do not call each other, and the class keeps no
 * fields of its own.
 */
package cybevia.lianai.com.course;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class cybeviaCourseActivity extends Activity {
    /**
     * Static and independent of any Activity instance, so it can run before the activity exists;
     * it prints one line and ignores the array.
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
    /**
     * Runs entirely on whichever thread calls it, because nothing in the loop hands work
     * elsewhere.
     */
    void spinWaitOne() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    /**
     * Each call gives a fresh Date set to the device's current system time.
     */
    Date getCurrentDate() {
return new Date();
    }
    void checkClockOne() {
// First of several clock reads; the branches compare later reads against this one.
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
    Date getCurrentDateTwo() {
return new Date();
    }
    Date getCurrentDateThree() {
return new Date();
    }
    Date getCurrentDateFour() {
return new Date();
    }
    /**
     * The catch guarantees that a RuntimeException leaves the method, with the Exception Failed
     * attached as its cause.
     */
    void throwWrappedOne() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    void spinWaitFour() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    void throwWrappedTwo() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    void spinWaitFive() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    Date getCurrentDateFive() {
return new Date();
    }
    Date getCurrentDateSix() {
return new Date();
    }
    void throwWrappedThree() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    void throwWrappedFour() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
        }
    }
    void spinWaitSix() {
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
    void throwWrappedSeven() {
try {
            throw new Exception("Failed");
        } catch (Exception failed){
            throw new RuntimeException(failed);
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
    Date getCurrentDateSeven() {
return new Date();
    }
    void spinWaitSeven() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
        }
    }
    void spinWaitEight() {
for (int pause = 0; pause < 10; ++pause) {
            /* do nothing */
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
    /**
     * Prints exactly one message per call; on Android, standard output is routed to the system
     * log.
     */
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
    @Override
    protected void onCreate(Bundle bundle) {
        // The superclass call comes first: Android throws if an onCreate override skips it, and
        // the base class restores saved state from bundle.
        super.onCreate(bundle);
        // Inflates the layout whose resource ID is passed as a raw integer; the value must match
        // an ID generated for this app's resources, or inflation fails with a resource-not-found
        // exception.
        setContentView(2131558720);
    }
}
