/*
 * Provides independent demonstration methods: static printers of Hello, clock comparisons built on
 * System.currentTimeMillis, empty ten-pass loops, methods that always end in a RuntimeException,
 * and factories for new Date objects. The class declares no fields, so no state is shared and no
 * method depends on another having run first. Numbered copies within each group have the same
 * body.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class HelloTimeDemo {
  /**
   * Has the parameter list of main but another name, so launching the class does not run it; only
   * a direct call prints Hello.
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

  /**
   * Each condition takes its own reading, so at most one branch runs, but the choice rests on
   * different pairs of readings. With earlier 7000, a second read of 6999 after a wall-clock step
   * back prints the time-travel line, while reads of 7000 then 7002 print the forward line.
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

  /**
   * The loop bound 10 is fixed, so the work per call never varies; the loop produces no output or
   * value.
   */
  void spinEmptyLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Every call allocates a separate Date, so two calls in the same millisecond give equal but
   * distinct objects.
   */
  Date currentDate1() {
    return new Date();
  }

  Date currentDate2() {
    return new Date();
  }

  void spinEmptyLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinEmptyLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Always exits by throwing; the message Failed stays on the wrapped cause, while the
   * RuntimeException's own message is taken from that cause's toString.
   */
  void throwWrapped1() {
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

  void spinEmptyLoop4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinEmptyLoop5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void checkClockDrift3() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinEmptyLoop6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void spinEmptyLoop7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinEmptyLoop8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinEmptyLoop9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate5() {
    return new Date();
  }

  void checkClockDrift4() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate6() {
    return new Date();
  }

  void checkClockDrift5() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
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

  Date currentDate7() {
    return new Date();
  }
}
