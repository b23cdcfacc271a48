package cybevia.lianai.com.goods;

import java.util.Date;

// Class: CybeviaLoopDateHelper
// Small routines that print greetings, compare clock readings, loop, throw and return dates
//
public class CybeviaLoopDateHelper
{
   
   // Method: courseTimestamp
   // Returns the current date
   //   
   Date courseTimestamp() {
      // A new Date per call, frozen at the construction instant; changing one result affects no
      // other.
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: cybeviaGreet
   // Prints a greeting
   //
   public static void cybeviaGreet(String[] args) {
      // args is never read, so null, empty or any array gives the same single "Hello" line.
      System.out.println("Hello");
   }
   
   // Method: entrepotGreetAlt
   // Prints a greeting
   //
   public static void entrepotGreetAlt(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: goodsTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void goodsTimeCheck() {
      // The held reading is compared against fresh reads, one per test, so the tests do not share
      // a sample.
      long currentTime = System.currentTimeMillis();
      
      // currentTimeMillis follows the wall clock, so a system time change between reads can make
      // this true.
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         // Prints only when the third read matches the first, e.g. 9000 and 9000; 9000 and 9002
         // falls through.
         System.out.println("Time stood still!");
      } else {
         // Reached whenever the third read differs from the first and the second was not earlier.
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: doneTimestamp
   // Returns the current date
   //   
   Date doneTimestamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: jurisdictionFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void jurisdictionFail() {
      try
        {
          // Throwing and catching in one method lets a checked Exception pass out without a throws
          // clause.
          throw new Exception("Failed");
        }
        catch (Exception e) {
          // getCause() returns the "Failed" Exception; the wrapper's own message is
          // "java.lang.Exception: Failed".
          throw new RuntimeException(e);
        }
   }
   
   // Method: defendGreetAlt
   // Prints a greeting
   //
   public static void defendGreetAlt(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: unhurriedTimestamp
   // Returns the current date
   //   
   Date unhurriedTimestamp() {
      // The returned Date is a separate mutable object created for this call alone.
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: elementClockCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void elementClockCheck() {
      // Same three-read logic: the printed line depends on how the reads fall across millisecond
      // ticks.
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: mediumTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void mediumTimeCheck() {
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: entrepotIdle
   // Runs an empty loop of ten iterations
   //
   void entrepotIdle() {
      // Ten passes, i from 0 to 9, with no work in the body.
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: waitTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void waitTimeCheck() {
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: bellGreet
   // Prints a greeting
   //
   public static void bellGreet(String[] args) {
      // println writes "Hello" followed by the platform line separator to System.out.
      System.out.println("Hello");
   }
   
   // Method: mediumGreetAlt
   // Prints a greeting
   //
   public static void mediumGreetAlt(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: ordinaryTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void ordinaryTimeCheck() {
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: unhurriedClockCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void unhurriedClockCheck() {
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: aboutIdle
   // Runs an empty loop of ten iterations
   //
   void aboutIdle() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: unhurriedFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void unhurriedFail() {
      try
        {
          // Control always moves straight to the catch; the method never returns normally.
          throw new Exception("Failed");
        }
        catch (Exception e) {
          // Callers see an unchecked exception and need no try block to compile.
          throw new RuntimeException(e);
        }
   }
   
   // Method: stateTimestamp
   // Returns the current date
   //   
   Date stateTimestamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: flyGreet
   // Prints a greeting
   //
   public static void flyGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: defendIdle
   // Runs an empty loop of ten iterations
   //
   void defendIdle() {
      // The bound is checked before each pass; with 10 the check runs eleven times, the last one
      // ending the loop.
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: unhurriedTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void unhurriedTimeCheck() {
      // Equal readings are likely when the three reads fall in the same millisecond.
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: elementTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void elementTimeCheck() {
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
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
   
   // Method: tableFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void tableFail() {
      try
        {
          throw new Exception("Failed");
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
   }
   
   // Method: hostTimestamp
   // Returns the current date
   //   
   Date hostTimestamp() {
      // Each call captures the time anew, so two calls a moment apart can differ by several
      // milliseconds.
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: overstoryFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void overstoryFail() {
      try
        {
          throw new Exception("Failed");
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
   }
   
   // Method: guideIdle
   // Runs an empty loop of ten iterations
   //
   void guideIdle() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: courseFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void courseFail() {
      try
        {
          throw new Exception("Failed");
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
   }
   
   // Method: missIdle
   // Runs an empty loop of ten iterations
   //
   void missIdle() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: hostClock
   // Returns the current date
   //   
   Date hostClock() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: ordinaryGreet
   // Prints a greeting
   //
   public static void ordinaryGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: ordinaryIdle
   // Runs an empty loop of ten iterations
   //
   void ordinaryIdle() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: upFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void upFail() {
      try
        {
          throw new Exception("Failed");
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
   }
   
   }
