package cybevia.lianai.com.goods;

import java.util.Date;

// Class: WordTimeHelper
// Small routines that print greetings, compare clock readings, loop, throw and return dates
//
public class WordTimeHelper
{
   // Method: wordTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void wordTimeCheck() {
      // The start reading is taken once and held; each test below reads the clock again instead of
      // comparing against one shared second sample.
      long currentTime = System.currentTimeMillis();
      
      // This branch can be reached because currentTimeMillis follows the wall clock, which moves
      // back when the system time is set back.
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         // Reached only when the third reading equals the first, e.g. 1000, 1000, 1000; with 1000,
         // 1000, 1001 the last branch prints instead.
         System.out.println("Time stood still!");
      } else {
         // Reads inside the same millisecond return equal values, so which line prints varies from
         // run to run.
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: goodsGreet
   // Prints a greeting
   //
   public static void goodsGreet(String[] args) {
      // The args array is never read, so null or empty input changes nothing; the name is not
      // main, so the JVM will not start here.
      System.out.println("Hello");
   }
   
   // Method: guideGreet
   // Prints a greeting
   //
   public static void guideGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: upGreet
   // Prints a greeting
   //
   public static void upGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: missTimestamp
   // Returns the current date
   //   
   Date missTimestamp() {
      // Each call builds a new mutable Date holding the milliseconds at construction, so a caller
      // that changes it affects no other caller.
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: elementIdle
   // Runs an empty loop of ten iterations
   //
   void elementIdle() {
      int undoByTimeout = 10;
      // The bound is tested before every pass, so the body runs for i = 0 to 9; the loop has no
      // effect outside the method.
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: statePause
   // Runs an empty loop of ten iterations
   //
   void statePause() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: picAllocationTimestamp
   // Returns the current date
   //   
   Date picAllocationTimestamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: courseGreetTwo
   // Prints a greeting
   //
   public static void courseGreetTwo(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: unhurriedGreet
   // Prints a greeting
   //
   public static void unhurriedGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: goodlinessFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void goodlinessFail() {
      try
        {
          // Throwing a checked Exception straight into its own catch leaves the method with no
          // throws clause to declare.
          throw new Exception("Failed");
        }
        catch (Exception e) {
          // The wrapper's message becomes the cause's toString, "java.lang.Exception: Failed";
          // callers reach the original through getCause().
          throw new RuntimeException(e);
        }
   }
   
   // Method: oneselfTimestamp
   // Returns the current date
   //   
   Date oneselfTimestamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: jointIdle
   // Runs an empty loop of ten iterations
   //
   void jointIdle() {
      // Ten passes, with i ending at 10; raising the bound only adds CPU time, since nothing in
      // the body waits.
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: courseGreetOne
   // Prints a greeting
   //
   public static void courseGreetOne(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: stateGreet
   // Prints a greeting
   //
   public static void stateGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: elementTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void elementTimeCheck() {
      // Same three-read pattern as wordTimeCheck: the branch chosen depends on how many
      // milliseconds pass between the reads.
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: fortunateWait
   // Runs an empty loop of ten iterations
   //
   void fortunateWait() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: jurisdictionIdle
   // Runs an empty loop of ten iterations
   //
   void jurisdictionIdle() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: thingTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void thingTimeCheck() {
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: ordinaryGreet
   // Prints a greeting
   //
   public static void ordinaryGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: tableTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void tableTimeCheck() {
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: guideTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void guideTimeCheck() {
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: doneTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void doneTimeCheck() {
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: jointTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void jointTimeCheck() {
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: meshGreet
   // Prints a greeting
   //
   public static void meshGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: missFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void missFail() {
      try
        {
          throw new Exception("Failed");
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
   }
   
   // Method: unhurriedFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void unhurriedFail() {
      try
        {
          throw new Exception("Failed");
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
   }
   
   // Method: jurisdictionWait
   // Runs an empty loop of ten iterations
   //
   void jurisdictionWait() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: elementWait
   // Runs an empty loop of ten iterations
   //
   void elementWait() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: jurisdictionPause
   // Runs an empty loop of ten iterations
   //
   void jurisdictionPause() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: elementPause
   // Runs an empty loop of ten iterations
   //
   void elementPause() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: stateIdle
   // Runs an empty loop of ten iterations
   //
   void stateIdle() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: jurisdictionDelay
   // Runs an empty loop of ten iterations
   //
   void jurisdictionDelay() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: wordGreet
   // Prints a greeting
   //
   public static void wordGreet(String[] args) {
      System.out.println("Hello");
   }
   
   }
