package cybevia.lianai.com.goods;

import java.util.Date;

// Class: CybeviaFailDateHelper
// Small routines that print greetings, compare clock readings, loop, throw and return dates
//
public class CybeviaFailDateHelper
{
   
   // Method: doneGreet
   // Prints a greeting
   //
   public static void doneGreet(String[] args) {
      // The args parameter is ignored, so passing null is harmless; println adds the platform line
      // separator after "Hello".
      System.out.println("Hello");
   }
   
   // Method: flyIdle
   // Runs an empty loop of ten iterations
   //
   void flyIdle() {
      // With the bound at 10 the body runs ten times; a bound of 0 or below would skip it
      // entirely.
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: stateTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void stateTimeCheck() {
      // The start reading is kept in one variable; each comparison below takes its own fresh
      // reading.
      long currentTime = System.currentTimeMillis();
      
      // True only if the wall clock is set back between the two reads, since currentTimeMillis is
      // not monotonic.
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         // Needs the third read to match the first to the millisecond, e.g. 5000 and 5000; 5000
         // then 5001 goes to the last branch.
         System.out.println("Time stood still!");
      } else {
         // Also reached when the middle read was equal but the third one has moved on.
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: jointTimestamp
   // Returns the current date
   //   
   Date jointTimestamp() {
      // A new Date per call, so holders of earlier results never see each other's changes; the
      // value is fixed at construction.
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: bellIdle
   // Runs an empty loop of ten iterations
   //
   void bellIdle() {
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: overstoryGreet
   // Prints a greeting
   //
   public static void overstoryGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: thingGreet
   // Prints a greeting
   //
   public static void thingGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: stateFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void stateFail() {
      try
        {
          // The checked Exception is caught at once, so stateFail declares nothing and every call
          // ends by throwing.
          throw new Exception("Failed");
        }
        catch (Exception e) {
          // Wrapping keeps the "Failed" Exception as the cause; the thrown message reads
          // "java.lang.Exception: Failed".
          throw new RuntimeException(e);
        }
   }
   
   // Method: ordinaryFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void ordinaryFail() {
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
   
   // Method: unhurriedClockCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void unhurriedClockCheck() {
      long currentTime = System.currentTimeMillis();
      
      // Equal readings are common, since reads within the same millisecond return the same value.
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: entrepotTimestamp
   // Returns the current date
   //   
   Date entrepotTimestamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: elementGreet
   // Prints a greeting
   //
   public static void elementGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: aboutRethrow
   // Always throws a RuntimeException wrapping an Exception
   //
   void aboutRethrow() {
      try
        {
          throw new Exception("Failed");
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
   }
   
   // Method: goodsTimestamp
   // Returns the current date
   //   
   Date goodsTimestamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: unhurriedTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void unhurriedTimeCheck() {
      // Each of the three clock reads is separate, so two calls in a row can print different
      // lines.
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: upTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void upTimeCheck() {
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: waitIdle
   // Runs an empty loop of ten iterations
   //
   void waitIdle() {
      // No statement runs in the body, so the only result is ten increments of a local counter.
      int undoByTimeout = 10;
      for (int i = 0; i < undoByTimeout; i++) {
      }
   }
   
   // Method: aboutFail
   // Always throws a RuntimeException wrapping an Exception
   //
   void aboutFail() {
      try
        {
          // Execution never leaves the try normally; the catch turns the checked exception into an
          // unchecked one.
          throw new Exception("Failed");
        }
        catch (Exception e) {
          // Callers that catch RuntimeException get the original through getCause().
          throw new RuntimeException(e);
        }
   }
   
   // Method: jointGreet
   // Prints a greeting
   //
   public static void jointGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: aboutTimeCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void aboutTimeCheck() {
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: elementTimestamp
   // Returns the current date
   //   
   Date elementTimestamp() {
      Date timestamped = new Date();
      return timestamped;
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
   
   // Method: mediumGreet
   // Prints a greeting
   //
   public static void mediumGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: upTimestamp
   // Returns the current date
   //   
   Date upTimestamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: stateRethrow
   // Always throws a RuntimeException wrapping an Exception
   //
   void stateRethrow() {
      try
        {
          throw new Exception("Failed");
        }
        catch (Exception e) {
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
   
   // Method: missGreet
   // Prints a greeting
   //
   public static void missGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: aboutGreet
   // Prints a greeting
   //
   public static void aboutGreet(String[] args) {
      System.out.println("Hello");
   }
   
   // Method: mediumIdle
   // Runs an empty loop of ten iterations
   //
   void mediumIdle() {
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
   
   // Method: upClockCheck
   // Reports whether the clock ran backwards, stood still or moved forward
   //
   void upClockCheck() {
      long currentTime = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < currentTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == currentTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   // Method: stateTimestamp
   // Returns the current date
   //   
   Date stateTimestamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   // Method: wordTimestamp
   // Returns the current date
   //   
   Date wordTimestamp() {
      Date timestamped = new Date();
      return timestamped;
   }
   
   }
