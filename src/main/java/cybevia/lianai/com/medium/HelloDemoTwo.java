/*
 * Bundles standalone examples that neither share fields nor call each other. Static methods greet
 * on the console, and instance methods return new Date objects, compare successive millisecond
 * clock readings and print which way time appeared to move, run a loop with no body, or fail by
 * wrapping a checked exception in a RuntimeException. Because nothing is stored between calls, the
 * only effects a caller can observe are printed text, the returned Date and the thrown exception.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class HelloDemoTwo {
    /**
     * Writes through println, which appends the platform line separator after the word; argv is
     * not consulted.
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

    Date currentDate1() {
        // A new instance per call means callers own the returned Date and may mutate it freely.
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    void compareClock1() {
        // First and only stored sample; the if and else-if conditions each read the clock anew
        // rather than comparing against a single second value.
        long clock = System.currentTimeMillis();
        // Strictly less can only hold when the wall clock is adjusted backwards between the first
        // and second reads.
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            // Example: clock 2000 and a second read of 2000 skip the first branch; a third read of
            // 2000 then prints this line, while a third read of 2001 would fall to the else
            // instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void emptyLoop1(){
        // The loop body is empty, so the only work done is ten increments and comparisons of a
        // local counter.
        for (int i = 0; i < 10; i++){
        }
    }

    void throwWrapped1(){
        try {
            // A plain Exception is checked, so letting it escape would need a throws clause;
            // catching it here keeps the method signature free of one.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The rethrow leaves the method abruptly on every call; getCause() on the result
            // returns the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void throwWrapped2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }
    void throwWrapped3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate5() {
        return new Date();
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
    Date currentDate6() {
        return new Date();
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
    void throwWrapped7(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped8(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate7() {
        return new Date();
    }

    void throwWrapped9(){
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
    Date currentDate8() {
        return new Date();
    }

    void throwWrapped10(){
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
    void throwWrapped11(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void emptyLoop2(){
        // Bounded to ten passes over a local int, so it cannot overflow or loop forever.
        for (int i = 0; i < 10; i++){
        }
    }

    void throwWrapped12(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers catching either Exception or RuntimeException intercept this, since
            // RuntimeException extends Exception.
            throw new RuntimeException(e);
        }
    }
}
