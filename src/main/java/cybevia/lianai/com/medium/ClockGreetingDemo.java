/*
 * Prints fixed console lines, builds Date objects from the current time, compares successive
 * wall-clock readings, and turns a checked exception into an unchecked one. The class declares no
 * fields, so no method reads state that another writes, and the methods can be called in any
 * order. The instance methods take no arguments. Apart from the Date getters they return nothing,
 * and their only effects are console output or a thrown RuntimeException.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

// 时钟问候
public class ClockGreetingDemo {

    // 打印问候A
    public static void sayHelloA(String[] args) {
        // The args array is never read, so a null or empty array changes nothing; println writes
        // Hello followed by the platform line separator.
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

    // 报告时钟歪斜1
    void reportClockSkew1() {
        // Wall-clock milliseconds since the epoch; this value can step backwards if the system
        // clock is reset, which is what the first branch detects.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This comparison takes a fresh third reading instead of reusing the second one. With
            // before = 1000, a second read of 1000 and a third of 1001, neither earlier branch
            // matches and the method prints the forward message.
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 获取当前日期1
    Date currentDate1() {
        // Each call allocates a new Date holding the millisecond at construction, so two results
        // can differ, and changing one does not touch another.
        return new Date();
    }

    // 获取当前日期2
    Date currentDate2() {
        return new Date();
    }

    // 报告时钟歪斜2
    void reportClockSkew2() {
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
            // Wrapping keeps the checked Exception as the cause, so the method needs no throws
            // clause. Every call ends here, and callers see a RuntimeException whose getCause()
            // carries the message Failed.
            throw new RuntimeException(wrapped);
        }
    }

    // 空闲循环1
    void idleLoop1() {
        // The trailing semicolon is the whole loop body: i counts 0 through 9, then the method
        // returns with no effect or result.
        for (int i = 0; i < 10; i++);
    }

    // 空闲循环2
    void idleLoop2() {
        for (int i = 0; i < 10; i++);
    }

    // 报告时钟歪斜3
    void reportClockSkew3() {
        long before = System.currentTimeMillis();
        // The second reading is tested only for going backwards; an equal or later value falls
        // through to the else.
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

    // 空闲循环3
    void idleLoop3() {
        for (int i = 0; i < 10; i++);
    }

    // 获取当前日期3
    Date currentDate3() {
        return new Date();
    }

    // 空闲循环4
    void idleLoop4() {
        for (int i = 0; i < 10; i++);
    }

    // 用wraper报错2
    void failWithWrapper2() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    // 报告时钟歪斜4
    void reportClockSkew4() {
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

    // 报告时钟歪斜5
    void reportClockSkew5() {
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

    // 用wraper报错3
    void failWithWrapper3() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    // 获取当前日期4
    Date currentDate4() {
        return new Date();
    }

    // 获取当前日期5
    Date currentDate5() {
        return new Date();
    }

    // 用wraper报错4
    void failWithWrapper4() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            // The new RuntimeException is thrown from inside the catch, so no later statement runs
            // and the method never returns normally.
            throw new RuntimeException(wrapped);
        }
    }

    // 获取当前日期6
    Date currentDate6() {
        return new Date();
    }

    // 获取当前日期7
    Date currentDate7() {
        return new Date();
    }

    // 空闲循环5
    void idleLoop5() {
        for (int i = 0; i < 10; i++);
    }

    // 空闲循环6
    void idleLoop6() {
        for (int i = 0; i < 10; i++);
    }

    // 空闲循环7
    void idleLoop7() {
        for (int i = 0; i < 10; i++);
    }

    // 获取当前日期8
    Date currentDate8() {
        return new Date();
    }

    // 获取当前日期9
    Date currentDate9() {
        return new Date();
    }

    // 报告时钟歪斜6
    void reportClockSkew6() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                // Printed whenever the third reading differs from before, even if the second
                // reading equalled it.
                System.out.println("Ok, time still moving forward");
            }
        }
    }

}
