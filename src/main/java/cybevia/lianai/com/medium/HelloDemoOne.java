/*
 * Collects independent console and clock demonstrations with no fields, so calls may come in any
 * order and from any instance without affecting one another. The static greeting methods print a
 * fixed word. The instance methods run an empty bounded loop, return the time as a new Date,
 * classify how the clock moved between consecutive reads, or raise a checked exception and rethrow
 * it inside an unchecked wrapper. Results leave the methods only through standard output, a
 * returned Date or a thrown RuntimeException.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class HelloDemoOne {
    /**
     * Static and independent of argv; any array, including null, prints the same line followed by
     * a line separator.
     */
    public static void sayHello1(String[] argv) {
           System.out.println("Hello");
       }
   public static void sayHello2(String[] argv) {
       System.out.println("Hello");
   }
   public static void sayHello3(String[] argv) {
       System.out.println("Hello");
   }
   public static void sayHello4(String[] argv) {
       System.out.println("Hello");
   }
   public static void sayHello5(String[] argv) {
       System.out.println("Hello");
   }
   public static void sayHello6(String[] argv) {
       System.out.println("Hello");
   }
   public static void sayHello7(String[] argv) {
       System.out.println("Hello");
   }

   void throwWrapped1(){
       try {
           // Throwing straight into the matching catch means the try block never completes
           // normally; the catch is the only path out.
           throw new Exception("Failed");
       } catch (Exception e) {
           // A RuntimeException built from a cause takes the cause's toString as its message, so
           // callers see "java.lang.Exception: Failed" and can still unwrap the original through
           // getCause().
           throw new RuntimeException(e);
       }
   }

    Date currentDate1() {
        // The returned Date is new and mutable on every call, so a caller changing it cannot
        // affect later results.
        return new Date();
    }

    void compareClock1() {
        // Holds the first millisecond reading; the branches below each take a fresh reading to
        // compare with it.
        long clock = System.currentTimeMillis();
        // True only if the system clock was set back between reads, since currentTimeMillis
        // follows wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            // Reached when the fresh reading matches the stored one, which happens when both reads
            // fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Prints whenever neither earlier test holds, including a clock that moved backwards
            // after the first test: with clock 1000, a second read of 1000 and a third of 999,
            // this forward message is the one printed.
            System.out.println("Ok, time still moving forward");
        }

    }

    void emptyLoop1(){
        // The loop bound is fixed at ten and nothing reads i, so the call costs only the
        // iterations.
        for (int i = 0; i < 10; i++){
        }
    }

    Date currentDate2() {
        return new Date();
    }

void throwWrapped2(){
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
void compareClock2() {
    long clock = System.currentTimeMillis();
    if (System.currentTimeMillis() < clock) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == clock) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }

}

    void throwWrapped3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void emptyLoop2(){
        for (int i = 0; i < 10; i++){
        }
    }
    void compareClock3() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void throwWrapped4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClock4() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void emptyLoop3(){
        for (int i = 0; i < 10; i++){
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void throwWrapped5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void emptyLoop4(){
        for (int i = 0; i < 10; i++){
        }
    }
    void emptyLoop5(){
        for (int i = 0; i < 10; i++){
        }
    }
    void compareClock5() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    Date currentDate4() {
        return new Date();
    }
    void compareClock6() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void compareClock7() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void throwWrapped6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped7(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClock8() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void compareClock9() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    Date currentDate5() {
        // Two calls in quick succession can return Dates whose getTime values are equal, since
        // Date keeps only millisecond precision.
        return new Date();
    }
    Date currentDate6() {
        return new Date();
    }
}
