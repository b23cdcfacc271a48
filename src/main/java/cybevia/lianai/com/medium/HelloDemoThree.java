/*
 * Holds unrelated demonstration routines that share no state: static greeters that print a fixed
 * word, and instance methods that loop without effect, hand back the current time, report how the
 * clock compared across successive reads, or convert a checked failure into an unchecked one. No
 * method depends on another having run first, and none keeps data between calls, so any of them
 * can be called repeatedly without changing the behaviour of the others.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class HelloDemoThree {
    /**
     * Output goes to System.out, so redirecting standard output with System.setOut changes where
     * every greeting lands.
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
   public static void sayHello8(String[] argv) {
       System.out.println("Hello");
   }
   public static void sayHello9(String[] argv) {
       System.out.println("Hello");
   }
   public static void sayHello10(String[] argv) {
       System.out.println("Hello");
   }

   /**
    * Every call ends in an unchecked exception, so a caller that does not catch RuntimeException
    * unwinds past this method.
    */
   void throwWrapped1(){
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           // Passing e as the cause keeps the original stack trace in the chain, which
           // printStackTrace shows under a "Caused by" line.
           throw new RuntimeException(e);
       }
   }

    void emptyLoop1(){
        // With a bound of 10 and a step of 1 the empty body runs for i = 0 through 9, and nothing
        // computed inside escapes the loop.
        for (int i = 0; i < 10; i++){
        }
    }
    void compareClock1() {
        // The comparisons that follow each call currentTimeMillis again, so up to three readings
        // are taken and only the first is kept in a variable.
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            // Equal readings mean both calls landed in the same millisecond tick of the system
            // clock.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void emptyLoop2(){
        for (int i = 0; i < 10; i++){
        }
    }
    Date currentDate1() {
        // A no-argument Date captures System.currentTimeMillis at construction, so its value
        // matches a clock read taken at that moment.
        return new Date();
    }
    void emptyLoop3(){
        for (int i = 0; i < 10; i++){
        }
    }
    void emptyLoop4(){
        for (int i = 0; i < 10; i++){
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
    void throwWrapped2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    void emptyLoop5(){
        for (int i = 0; i < 10; i++){
        }
    }
    Date currentDate2() {
        return new Date();
    }
   void throwWrapped3(){
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
   }
    Date currentDate3() {
        return new Date();
    }
    Date currentDate4() {
        return new Date();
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
    void throwWrapped5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    Date currentDate5() {
        return new Date();
    }
    void emptyLoop6(){
        for (int i = 0; i < 10; i++){
        }
    }

    void throwWrapped7(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClock6() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            // Example: with clock 5000, a second read of 5001 passes over the less-than test and a
            // third read of 5001 fails equality, so this line prints.
            System.out.println("Ok, time still moving forward");
        }

    }

}
