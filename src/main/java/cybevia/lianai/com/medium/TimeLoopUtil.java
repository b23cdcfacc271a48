/*
 * Gathers self-contained helpers that greet on standard output, inspect how the system clock moves
 * between reads, spin an empty ten-count loop, always fail by wrapping a checked exception in a
 * RuntimeException, or return a Date for the present moment. No field is declared, so no state
 * carries between calls and order does not matter. Many methods repeat another's body under a new
 * name, so changes must be made to each copy separately.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class TimeLoopUtil {


    /**
     * args is unused, so any array or null gives the same single "Hello" line.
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

    public static void bow(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Returns a java.util.Date, not a java.time type; it is mutable and freshly made on each call
     * at millisecond precision.
     */
    Date currentInstant()
    {
        return new Date();
    }

    /**
     * Throws and catches a checked Exception in the same block, then rethrows it inside a
     * RuntimeException, so the method needs no throws clause and always ends in failure. The
     * wrapper's message comes from the cause's toString().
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

    Date todayInstant()
    {
        return new Date();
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

    void idleLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    void spinWait()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    /**
     * before is read once; each test takes a new reading. Example: before is 7000, the first test
     * reads 6990 after the wall clock was set back, so "Time travelling, woo hoo!" prints and the
     * second test never runs.
     */
    void checkClockDrift()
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

    Date nowInstant()
    {
        return new Date();
    }

    Date sampleInstant()
    {
        return new Date();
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

    /**
     * Counts to ten with nothing in the body; the pause has no set length and does not yield the
     * thread.
     */
    void pauseBriefly()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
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

    void propagateFailure()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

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

    Date snapshotInstant()
    {
        return new Date();
    }

    void escalateFailure()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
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

    void wrapError()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

    }

    Date takeInstant()
    {
        return new Date();
    }

    /**
     * Prints exactly one of the three messages per call; which one depends on readings taken at
     * different instants, so repeated calls can differ.
     */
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

    void propagateError()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

    }

    void rethrowError()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

    }

    /**
     * The RuntimeException keeps the caught Exception as its cause, so stack traces show both;
     * nothing is logged here.
     */
    void throwFailure()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

    }

    Date recordInstant()
    {
        return new Date();
    }

    void raiseFailure()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

    }

    /**
     * The semicolon is the entire body, so a statement placed after it runs once, not per
     * iteration.
     */
    void stallTicks()
    {
        for(int i=0;i<10;i++);

    }


}
