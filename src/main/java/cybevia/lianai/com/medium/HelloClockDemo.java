/*
 * Groups independent demonstration routines that print a greeting, compare successive wall-clock
 * readings, run an empty counted loop, wrap a checked exception in an unchecked one, and return
 * the current time as a Date. No fields are declared, so no method shares state with another, and
 * calls may come in any order. The static greeting methods need no instance; the rest are
 * package-private instance methods reached through an object of this class. The numbered copies of
 * each routine have identical bodies.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class HelloClockDemo {
  /**
   * Takes the shape of a main method but, having a different name, is not a JVM entry point;
   * arguments is never read, so null or an empty array both just print Hello and a line separator.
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

  /**
   * Takes one reading and then compares it with two further fresh readings, one per condition.
   * Trace: earlier 1000, second read 1000 (not less), third read 1001, so it prints the forward
   * message even though the second read matched. Since currentTimeMillis is wall-clock time, a
   * clock set back between the first two reads can reach the first branch.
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
   * Counts i from 0 to 9 with an empty body; i is local, so the loop changes nothing visible to
   * callers.
   */
  void spinEmptyLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Never returns normally: the checked Exception with message Failed is caught at once and
   * rethrown as the cause of a RuntimeException, which lets the method compile without a throws
   * clause.
   */
  void throwWrapped1() {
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

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call builds a new mutable Date holding the time of construction to the millisecond, so a
   * caller changing it affects no other call's result.
   */
  Date currentDate1() {
    return new Date();
  }

  void spinEmptyLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinEmptyLoop4() {
    for (int i = 0; i < 10; i++) {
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

  Date currentDate2() {
    return new Date();
  }

  Date currentDate3() {
    return new Date();
  }

  Date currentDate4() {
    return new Date();
  }

  void spinEmptyLoop5() {
    for (int i = 0; i < 10; i++) {
    }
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

  void spinEmptyLoop6() {
    for (int i = 0; i < 10; i++) {
    }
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

  Date currentDate5() {
    return new Date();
  }

  void checkClockDrift6() {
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

  Date currentDate7() {
    return new Date();
  }

  void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift7() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate8() {
    return new Date();
  }

  Date currentDate9() {
    return new Date();
  }
}
