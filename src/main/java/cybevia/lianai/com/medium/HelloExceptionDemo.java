/*
 * Collects self-contained routines that print Hello, throw a RuntimeException wrapping a checked
 * Exception, spin through an empty loop, compare clock readings, or return the current Date. With
 * no fields and no calls between methods, nothing is shared and no call order is needed. Only the
 * greeting methods are static; the others require an instance of the class.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class HelloExceptionDemo {
  /**
   * Ignores arguments entirely, so any array, empty or null, yields the same printed Hello line.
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

  /**
   * The catch clause is reached on every call; wrapping keeps Failed available through getCause
   * while freeing the signature from declaring the checked Exception.
   */
  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Checks the condition eleven times and runs the empty body ten times, ending with i equal to
   * 10, which is discarded on return.
   */
  void spinEmptyLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Needs no argument; the result reflects the system time at the moment of construction, and each
   * call gets its own object.
   */
  Date currentDate1() {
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

  void spinEmptyLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinEmptyLoop3() {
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

  void spinEmptyLoop4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinEmptyLoop5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinEmptyLoop6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Compares the first reading against a second read and, only if that is not smaller, against a
   * third read. With earlier 2000, a second read of 2000 and a third of 2000, it prints the
   * time-stood-still line; a third read of 2001 would print the forward line instead.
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

  void spinEmptyLoop7() {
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

  void spinEmptyLoop8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    return new Date();
  }

  void spinEmptyLoop9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
