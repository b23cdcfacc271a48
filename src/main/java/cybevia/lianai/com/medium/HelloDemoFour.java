/*
 * Groups small stand-alone demonstrations that share no fields and never call one another, so any
 * method can run on its own and in any order. Static greeting methods write one fixed line to
 * standard output and ignore their argument. Instance methods either spin a fixed empty loop,
 * return a fresh Date, compare repeated millisecond clock reads, or turn a checked exception into
 * an unchecked one. Nothing is kept between calls, so every effect is console output, a new object
 * or a thrown exception.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class HelloDemoFour {
     /**
      * The argv array is never read, so null or an empty array prints the same single line.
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

    void emptyLoop1(){
        // Counts i from 0 to 9 and does nothing else; the counter is local, so the method leaves
        // no trace and returns after ten iterations.
        for (int i = 0; i < 10; i++){
        }
    }

    void emptyLoop2(){
        for (int i = 0; i < 10; i++){
        }
    }
    Date currentDate1() {
        // Each call builds a new Date holding the current time in milliseconds, so two calls
        // return distinct objects that may or may not hold equal times.
        return new Date();
    }
    Date currentDate2() {
        return new Date();
    }
    void emptyLoop3(){
        for (int i = 0; i < 10; i++){
        }
    }
    Date currentDate3() {
        return new Date();
    }

    void compareClock1() {
        // Taken once as the reference; every later comparison reads the clock again instead of
        // reusing one second sample.
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    void throwWrapped1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception is caught at once and rethrown wrapped, so callers need no
            // throws clause and reach the original message through getCause(); the method never
            // returns normally.
            throw new RuntimeException(e);
        }
    }




    Date currentDate4() {
        return new Date();
    }
   void throwWrapped2(){
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
   }
    void throwWrapped3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void emptyLoop6(){
        for (int i = 0; i < 10; i++){
        }
    }
    void throwWrapped4(){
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
    Date currentDate5() {
        return new Date();
    }

    void throwWrapped5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void emptyLoop7(){
         for (int i = 0; i < 10; i++){
         }
     }
    Date currentDate6() {
        return new Date();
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

    void emptyLoop8(){
        for (int i = 0; i < 10; i++){
        }
    }
    void throwWrapped6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void emptyLoop9(){
        for (int i = 0; i < 10; i++){
        }
    }

}
