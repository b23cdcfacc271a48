/*
 * Holds independent helpers: greeting printers, clock checks that print how successive readings
 * compare, empty ten-step loops, methods that wrap a checked Exception in a RuntimeException and
 * throw it, and methods that return a new Date. With no fields, no method depends on another
 * having run, and none keeps anything between calls. Many methods are copies under different
 * names, so a change to one leaves its copies alone.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class ExceptionSampler {

    /**
     * Prints "Hello" and a line separator whatever args holds, including null; it is static, so no
     * instance is needed.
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


    /**
     * The checked Exception cannot leave a method with no throws clause, so it is caught and
     * wrapped; callers always get a RuntimeException whose getCause() is the Exception with
     * message "Failed".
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

    Date currentDate()
    {
        return new Date();
    }

    Date todayDate()
    {
        return new Date();
    }

    /**
     * Branches on up to three clock readings taken in turn. Example: before is 2000, the first
     * test reads 2000 (not less) and the second reads 2000 (equal), so "Time stood still!" prints;
     * this needs both later reads to fall in the same millisecond as before.
     */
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

    void wrapFailure()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

    }

    /**
     * Ten empty passes with no link to real time; duration is whatever ten increments cost on the
     * running machine.
     */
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

    void rethrowFailure()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

    }

    void pauseBriefly()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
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

    /**
     * The semicolon ends the loop, so the loop has no body; a line added below would not repeat.
     */
    void stallTicks()
    {
        for(int i=0;i<10;i++);

    }

    Date nowDate()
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

    void busyWait()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    void burnCycles()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    /**
     * Allocates a new Date at the current millisecond on every call; callers never share an
     * instance.
     */
    Date sampleDate()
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

    Date snapshotDate()
    {
        return new Date();
    }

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

    void wrapError()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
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

    void propagateError()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

    }

    /**
     * Same wrapping as the others: catch, wrap as cause, rethrow, so the call always fails with a
     * RuntimeException and never returns.
     */
    void raiseFailure()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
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
     * Returns a separate Date each time; changing it with setTime does not affect dates returned
     * by earlier or later calls.
     */
    Date takeDate()
    {
        return new Date();
    }
}
