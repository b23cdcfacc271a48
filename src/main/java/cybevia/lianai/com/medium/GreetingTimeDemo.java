/*
 * Writes greetings to standard output, reports how consecutive wall-clock readings compare,
 * returns fresh Date snapshots, and converts a checked failure into an unchecked one. No fields
 * exist, so the methods share no state and need no call order; their only side effects are
 * printing and throwing. Each instance method takes no parameters, and each greeting method
 * ignores its String array argument.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

// 问候时间
public class GreetingTimeDemo {

    // 打印问候A
    public static void sayHelloA(String[] args) {
        // Output is the same for any argument, including null, because args is never dereferenced.
        System.out.println("Hello");
    }

    // 打印问候B
    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    // 打印问候C
    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    // 打印问候D
    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    // 打印问候E
    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    // 打印问候F
    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    // 打印问候G
    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    // 打印问候H
    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    // 打印问候I
    public static void sayHelloI(String[] args) {
        // Static, so it runs without an instance; the signature matches main but the name does
        // not, so the JVM will not start the program here.
        System.out.println("Hello");
    }

    // 打印问候J
    public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }

    // 空闲循环1
    void idleLoop1() {
        // The semicolon ends the for statement, so the loop makes ten empty passes and the method
        // has no observable effect.
        for (int i = 0; i < 10; i++);
    }

    // 报告时间漂移1
    void reportClockDrift1() {
        // Up to three clock reads happen: this one, one in the backwards test, and one more in the
        // equality test.
        long before = System.currentTimeMillis();
        // True only if the wall clock moved back between the two reads, for example after a time
        // adjustment.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This reads the clock anew, so before = 500, a second read of 500 and a third read of
            // 501 fall through to the forward message.
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 空闲循环2
    void idleLoop2() {
        for (int i = 0; i < 10; i++);
    }

    // 空闲循环3
    void idleLoop3() {
        for (int i = 0; i < 10; i++);
    }

    // 报告时间漂移2
    void reportClockDrift2() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 空闲循环4
    void idleLoop4() {
        for (int i = 0; i < 10; i++);
    }

    // 获取当前日期1
    Date currentDate1() {
        // Returns a new Date per call, set to the current millisecond; the caller gets its own
        // object.
        return new Date();
    }

    // 空闲循环5
    void idleLoop5() {
        for (int i = 0; i < 10; i++);
    }

    // 报告时间漂移3
    void reportClockDrift3() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 用wraper报错1
    void failWithWrapper1() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            // The original Exception becomes the cause, which keeps its message Failed and its
            // stack trace for whoever catches this RuntimeException.
            throw new RuntimeException(wrapped);
        }
    }

    // 报告时间漂移4
    void reportClockDrift4() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 获取当前日期2
    Date currentDate2() {
        return new Date();
    }

    // 报告时间漂移5
    void reportClockDrift5() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 用wraper报错2
    void failWithWrapper2() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            // No path returns normally: the try always throws, and the catch always throws again.
            throw new RuntimeException(wrapped);
        }
    }

    // 用wraper报错3
    void failWithWrapper3() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    // 获取当前日期3
    Date currentDate3() {
        return new Date();
    }

    // 报告时间漂移6
    void reportClockDrift6() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                // Equality needs the third reading to land in the same millisecond as before.
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 报告时间漂移7
    void reportClockDrift7() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 用wraper报错4
    void failWithWrapper4() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    // 报告时间漂移8
    void reportClockDrift8() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 空闲循环6
    void idleLoop6() {
        // Counts i from 0 to 9 with an empty body; i stays local to the loop.
        for (int i = 0; i < 10; i++);
    }

    // Get当前日期4
    Date currentDate4() {
        // Uses Date() rather than Instant, so the value is a mutable java.util.Date with
        // millisecond precision.
        return new Date();
    }

    // 报告时间漂移9
    void reportClockDrift9() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 报告时间漂移10
    void reportClockDrift10() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                // Printed when the last reading differs from before; each call prints exactly one
                // of the three messages.
                System.out.println("Ok, time still moving forward");
            }
        }
    }

}
