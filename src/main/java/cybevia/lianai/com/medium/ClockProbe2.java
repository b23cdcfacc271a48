/*
 * Groups independent helpers that print a fixed greeting, read the system clock and report which
 * way it moved, count an empty loop to ten, wrap a thrown checked exception in an unchecked one,
 * or return a new Date for the current moment. The class holds no fields, so no method shares
 * state with another, and they may be called in any order. Many methods share one body under
 * different names, so changing one variant leaves its twins as they were.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

/**
 * No fields and no declared constructor, so the default no-argument constructor supplies the
 * instance that the non-static methods need.
 */
public class ClockProbe2 {

    /**
     * Ignores args, so a null or empty array prints the same line; the method is not named main,
     * so the JVM will not start a program here.
     */
    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void greet(String[] args)
    {
        System.out.println("Hello");
    }

    public static void wave(String[] args)
    {
        System.out.println("Hello");
    }

    public static void hail(String[] args)
    {
        System.out.println("Hello");
    }

    public static void salute(String[] args)
    {
        System.out.println("Hello");
    }


    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as cause, so no throws clause is needed. The wrapper's message is
     * the cause's toString(), so callers see "java.lang.Exception: Failed" and reach the original
     * through getCause().
     */
    void throwWrapped()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

    }

    /**
     * Reads the clock up to three times: once into before, again for the first test and again for
     * the second, so the two tests compare different readings. Example: before is 1000 and the
     * second read gives 1000 (not less). The third read gives 1001 (not equal), so the last
     * message prints even though time looked still at the first test.
     */
    void checkClockDrift()
    {
        long before = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which a change to the system time can move
        // backwards, so this branch can be reached.
        if (System.currentTimeMillis() < before)
        {
        System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before)
        {
        System.out.println("Time stood still!");
        } else
        {
        System.out.println("Ok, time still moving forward");
        }

    }

    void logClockState()
    {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
        {
        System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before)
        {
        System.out.println("Time stood still!");
        } else
        {
        System.out.println("Ok, time still moving forward");
        }

    }

    void idleLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    void printClockStatus()
    {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
        {
        System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before)
        {
        System.out.println("Time stood still!");
        } else
        {
        System.out.println("Ok, time still moving forward");
        }

    }

    void spinWait()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    void pauseBriefly()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    /**
     * The semicolon is the whole loop body; a statement added on the next line would run once
     * after the loop, not ten times.
     */
    void stallTicks()
    {
        for(int i=0;i<10;i++);

    }

    void burnCycles()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    void busyWait()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    void inspectClock()
    {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
        {
        System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before)
        {
        System.out.println("Time stood still!");
        } else
        {
        System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Each call allocates a fresh, mutable Date set to the current millisecond, so a caller can
     * change its copy without touching any other caller's.
     */
    Date currentDate()
    {
        return new Date();
    }

    Date todayDate()
    {
        return new Date();
    }

    void yieldTime()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    Date nowDate()
    {
        return new Date();
    }

    void verifyClock()
    {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
        {
        System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before)
        {
        System.out.println("Time stood still!");
        } else
        {
        System.out.println("Ok, time still moving forward");
        }

    }

    void rethrowFailure()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

    }

    Date sampleDate()
    {
        return new Date();
    }

    void countTo()
    {
        for(int i=0;i<10;i++);

    }

    void delayLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    void pollDelay()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    void rethrowAsUnchecked()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

    }

    void skipCycles()
    {
        for(int i=0;i<10;i++);

    }

    Date snapshotDate()
    {
        return new Date();
    }

    void tickPause()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    void wrapFailure()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

    }

    void propagateError()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

    }

    void traceClock()
    {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
        {
        System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before)
        {
        System.out.println("Time stood still!");
        } else
        {
        System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Runs ten empty iterations; the pause is not tied to elapsed time and varies from machine to
     * machine.
     */
    void noopLoop()
    {
        for(int i=0;i<10;i++);

    }
}
