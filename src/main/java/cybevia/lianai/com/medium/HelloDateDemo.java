/*
 * Holds standalone routines: twelve static greeting printers, empty ten-step loops, methods that
 * always throw a wrapped checked exception, clock-reading comparisons and factories for the
 * current Date. No state is declared and no method calls another, so each can be used alone and in
 * any order. Methods sharing a name stem differ only in their suffix number.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class HelloDateDemo {
  /**
   * Static and ignores arguments; the output is always the single line Hello on standard output.
   */
  public static void sayHello1(String[] arguments) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] arguments) {
    System.out.println("Hello");
  }

  public static void sayHello3(String[] arguments) {
    System.out.println("Hello");
  }

  public static void sayHello4(String[] arguments) {
    System.out.println("Hello");
  }

  public static void sayHello5(String[] arguments) {
    System.out.println("Hello");
  }

  public static void sayHello6(String[] arguments) {
    System.out.println("Hello");
  }

  public static void sayHello7(String[] arguments) {
    System.out.println("Hello");
  }

  public static void sayHello8(String[] arguments) {
    System.out.println("Hello");
  }

  public static void sayHello9(String[] arguments) {
    System.out.println("Hello");
  }

  public static void sayHello10(String[] arguments) {
    System.out.println("Hello");
  }

  public static void sayHello11(String[] arguments) {
    System.out.println("Hello");
  }

  public static void sayHello12(String[] arguments) {
    System.out.println("Hello");
  }

  /**
   * The ten iterations of i from 0 to 9 do no work and leave no result behind.
   */
  void spinEmptyLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The try block always throws, so the catch always runs; callers receive a RuntimeException
   * whose getCause is the original Exception carrying Failed.
   */
  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a fresh Date per call, stamped at millisecond precision with the current system time.
   */
  Date currentDate1() {
    return new Date();
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinEmptyLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinEmptyLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinEmptyLoop4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinEmptyLoop5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate2() {
    return new Date();
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate3() {
    return new Date();
  }

  /**
   * Each condition reads the clock again instead of reusing one second reading, so the three
   * messages depend on three separate readings. For example, earlier 5000, then 5001, then 5001
   * prints that time stood still. A backward step of the wall clock between the first two reads
   * gives the first message.
   */
  void checkClockDrift1() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void spinEmptyLoop6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift2() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate5() {
    return new Date();
  }

  void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
