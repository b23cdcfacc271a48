/*
 * Collects standalone helpers that print "Hello", compare successive readings of the system clock
 * and print one of three messages, spin through a ten-step empty loop, convert a freshly thrown
 * checked exception into an unchecked one, or hand back a new Date. There are no fields, so every
 * call starts from scratch and no call order matters. Many methods differ only in name, and the
 * clock methods return nothing, so their result reaches only standard output.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class DateProbe {


    /**
     * The args parameter is never read, so callers may pass null; output is always the single line
     * "Hello".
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

    public static void nod(String[] args)
    {
        System.out.println("Hello");
    }


    /**
     * Counts i from 0 to 9 with an empty body; the number of iterations is fixed at ten, not at
     * any span of time, so how long it takes depends on the machine.
     */
    void pauseLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    void spinLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        // busy wait
        }

    }

    /**
     * Captures the current time to the millisecond in a new Date; two calls in quick succession
     * may return equal or different values.
     */
    Date currentStamp()
    {
        return new Date();
    }

    /**
     * The trailing semicolon is the loop body, so anything written below runs once after the
     * counting ends.
     */
    void idleCount()
    {
        for(int i=0;i<10;i++);

    }

    /**
     * Only before is stored; each condition calls currentTimeMillis again. Example: before is
     * 5000, the first test reads 5001 (not less), the second reads 5001 (not equal to 5000), so
     * "Ok, time still moving forward" prints. If the first read were 4999 after a clock change,
     * the first message would print instead.
     */
    void checkClockSkew()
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
     * Never returns normally: the Exception thrown inside try is caught at once and wrapped, so
     * every call throws a RuntimeException whose cause has the message "Failed".
     */
    void rethrowAsFailure()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
        }

    }

    void logClockSkew()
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

    void noopCount()
    {
        for(int i=0;i<10;i++);

    }

    void printClockSkew()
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

    void inspectClockSkew()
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

    Date todayStamp()
    {
        return new Date();
    }

    Date nowStamp()
    {
        return new Date();
    }

    Date sampleStamp()
    {
        return new Date();
    }

    void verifyClockSkew()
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

    void waitCount()
    {
        for(int i=0;i<10;i++);

    }

    void traceClockSkew()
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
     * Compares each fresh reading only against before and keeps no difference, so nothing is
     * returned or stored.
     */
    void compareClockSkew()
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

    void wrapError()
    {
        try {
        throw new Exception("Failed");
        } catch (Exception e)
        {
        throw new RuntimeException(e);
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

    Date snapshotStamp()
    {
        return new Date();
    }

    Date takeStamp()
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

    /**
     * Returns a new Date without storing it anywhere; only the caller holds it.
     */
    Date recordStamp()
    {
        return new Date();
    }

    void reportClockSkew()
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

    Date dateStamp()
    {
        return new Date();
    }

    void stallCount()
    {
        for(int i=0;i<10;i++);

    }

    /**
     * Computes no amount of skew; it only prints which of the three orderings it saw, and the
     * result is lost once printed.
     */
    void measureClockSkew()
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
}
