package cybevia.lianai.com.goods;

import java.util.Date;

// Class: CybeviaGreetHelper
// Small routines that print greetings, compare clock readings, loop, throw and return dates
//
public class CybeviaGreetHelper
{
   
   // Method: elementGreet
   // Prints a greeting
   //
   public static void elementGreet(String[] args) {
      // Ignores args entirely; it has main's parameter list but not its name, so it is no entry
      // point.
      System.out.println("Hello");
   }
   
   // Method: entrepotFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void entrepotFail() {
      try
        {
          // Thrown and caught in the same method, so the checked Exception never needs a throws
          // clause.
          throw new Exception("Failed");
        }
        catch (Exception e) {
          // The RuntimeException carries the original as its cause and takes "java.lang.Exception:
          // Failed" as its message.
          throw new RuntimeException(e);
        }
   }
   
   // Method: doneGreetTwo
   // Prints a greeting
   //
   public static void doneGreetTwo(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: goodsTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void goodsTimeCheck() {
      // One held reading, then separate reads for each test; the branch reflects time elapsed
      // between reads, not one comparison.
      long currentTime = System.currentTimeMillis();
      
      // Reachable only when the system clock is set back, as currentTimeMillis tracks wall time.
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         // Requires the third read to equal the first, for instance 7000 and 7000.
         System.out.println("Time stood still!");
      } else {
         // Any third read different from the first lands here, provided the second read was not
         // earlier.
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: elementTimestamp
   // Returns the current date
   //   
   Date elementTimestamp() {
      // Returns a freshly built Date each time, so two calls never share one object.
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: mediumTimestamp
   // Returns the current date
   //   
   Date mediumTimestamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: fortunateRethrow
   // Always throws a RuntimeException wrapping an Exception
   //
   void fortunateRethrow() {
      try
        {
          throw new Exception("Failed");
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
   }
   
   // Method: oneselfClock
   // Returns the current date
   //   
   Date oneselfClock() {
      // The Date holds the time at construction and does not advance afterwards.
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: guideIdle
   // Runs an empty loop of ten iterations
   //
   void guideIdle() {
      // Ten passes with no body; nothing outside this method can observe that it ran.
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: tableTimestamp
   // Returns the current date
   //   
   Date tableTimestamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: entrepotGreet
   // Prints a greeting
   //
   public static void entrepotGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: defendTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void defendTimeCheck() {
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: jointTimestamp
   // Returns the current date
   //   
   Date jointTimestamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: aboutTimestamp
   // Returns the current date
   //   
   Date aboutTimestamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: hostGreet
   // Prints a greeting
   //
   public static void hostGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: fortunateFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void fortunateFail() {
      try
        {
          // Every call ends in an exception; no path returns normally.
          throw new Exception("Failed");
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
   }
   
   // Method: oneselfTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void oneselfTimeCheck() {
      // Two calls made back to back may print different lines, depending on millisecond
      // boundaries.
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: fortunateGreet
   // Prints a greeting
   //
   public static void fortunateGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: defendPause
   // Runs an empty loop of ten iterations
   //
   void defendPause() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: oneselfIdle
   // Runs an empty loop of ten iterations
   //
   void oneselfIdle() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: thingGreetAlt
   // Prints a greeting
   //
   public static void thingGreetAlt(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: picAllocationStamp
   // Returns the current date
   //   
   Date picAllocationStamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: ordinaryTimestamp
   // Returns the current date
   //   
   Date ordinaryTimestamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: picAllocationClock
   // Returns the current date
   //   
   Date picAllocationClock() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: defendIdle
   // Runs an empty loop of ten iterations
   //
   void defendIdle() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: guideGreet
   // Prints a greeting
   //
   public static void guideGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: defendGreet
   // Prints a greeting
   //
   public static void defendGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: waitIdle
   // Runs an empty loop of ten iterations
   //
   void waitIdle() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: doneGreetOne
   // Prints a greeting
   //
   public static void doneGreetOne(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: picAllocationTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void picAllocationTimeCheck() {
      // The held value is a wall-clock reading in milliseconds since the epoch, so it can jump if
      // the system time changes.
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: mediumFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void mediumFail() {
      try
        {
          throw new Exception("Failed");
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
   }
   
   // Method: oneselfGreet
   // Prints a greeting
   //
   public static void oneselfGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: missIdle
   // Runs an empty loop of ten iterations
   //
   void missIdle() {
      // A bound of 0 or less would skip the body, since the test runs before each pass.
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: meshGreet
   // Prints a greeting
   //
   public static void meshGreet(String[] args) {
      System.out.println("Hello");
   }
   
   }
