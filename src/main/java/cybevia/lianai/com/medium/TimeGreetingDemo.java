/*
 * Bundles console greetings, wall-clock comparison reports, current-time Date factories, and
 * methods that always fail by rethrowing a checked exception as unchecked. Nothing is stored
 * between calls, since the class declares no fields; each result depends only on the system clock
 * or is fixed. The greeting methods are static and ignore their array argument. The other methods
 * are package-private instance methods and need an object to be called.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

// 时候问候
public class TimeGreetingDemo {

    // 打印问候A
    public static void sayHelloAlpha(String[] args) {
        // Prints Hello and a line separator regardless of args; an empty or null array behaves the
        // same way.
        System.out.println("Hello");
    }

    // 打印问候B
    public static void sayHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    // 打印问候C
    public static void sayHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    // 打印问候D
    public static void sayHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    // 报告时间倾斜1
    void reportClockSkew1() {
        // This first reading anchors both later comparisons, each of which reads the clock again.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Reached only if currentTimeMillis returned a smaller value than before, which a
            // wall-clock reset can cause.
            System.out.println("Time travelling, woo hoo!");
        } else {
            // With before = 2000, a second read of 2001 skips the first branch, and a third read
            // of 2001 here leads to the forward message; a third read of 2000 would print the
            // still message.
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 报告时间倾斜2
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

    // 空闲循环1
    void idleLoop1() {
        // The empty statement after the header is the loop body; the loop makes ten passes and
        // produces no output.
        for (int i = 0; i < 10; i++);
    }

    // 获取当前日期1
    Date currentDate1() {
        // Each Date is a separate object; comparing two results shows the milliseconds that
        // elapsed between the calls.
        return new Date();
    }

    // 用wraper报错1
    void failWithWrapper1() {
        try {
            // Throwing a checked Exception here compiles without a throws clause only because the
            // catch below handles it.
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            // Wrapped as the cause, so getCause().getMessage() on the caught RuntimeException
            // returns Failed.
            throw new RuntimeException(wrapped);
        }
    }

    // 用wraper报错2
    void failWithWrapper2() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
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

    // 用wraper报错4
    void failWithWrapper4() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    // 获取当前日期2
    Date currentDate2() {
        return new Date();
    }

    // 获取当前日期3
    Date currentDate3() {
        return new Date();
    }

    // 报告时间倾斜3
    void reportClockSkew3() {
        long before = System.currentTimeMillis();
        // A backwards jump between the first and second readings prints the travelling message and
        // skips the third read entirely.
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

    // 报告时间倾斜4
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

    // 用wraper报错5
    void failWithWrapper5() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    // 用wraper报错6
    void failWithWrapper6() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            // Callers must catch RuntimeException or let it propagate; the method never completes
            // normally.
            throw new RuntimeException(wrapped);
        }
    }

    // 获取当前日期4
    Date currentDate4() {
        return new Date();
    }

    // 用wraper报错7
    void failWithWrapper7() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    // 报告时间倾斜5
    void reportClockSkew5() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                // The branches are exclusive, so each call prints one message; this else covers
                // any third reading that differs from before.
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 获取当前日期5
    Date currentDate5() {
        return new Date();
    }

    // 获取当前日期6
    Date currentDate6() {
        return new Date();
    }

    // 用wraper报错8
    void failWithWrapper8() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    // 报告时间倾斜6
    void reportClockSkew6() {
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

    // 空闲循环2
    void idleLoop2() {
        // The local i is discarded when the loop ends; nothing is returned or printed.
        for (int i = 0; i < 10; i++);
    }

    // 获取当前日期7
    Date currentDate7() {
        return new Date();
    }

    // 报告时间倾斜7
    void reportClockSkew7() {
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

    // 用wraper报错9
    void failWithWrapper9() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    // 空闲循环3
    void idleLoop3() {
        for (int i = 0; i < 10; i++);
    }

    //获取当前日期8
    Date currentDate8() {
        // Returns the construction-time millisecond as a mutable Date.
        return new Date();
    }

    //获取当前日期9
    Date currentDate9() {
        return new Date();
    }

    // 空闲循环4
    void idleLoop4() {
        for (int i = 0; i < 10; i++);
    }

    // 空闲循环5
    void idleLoop5() {
        // The same ten-pass empty loop; the method returns once i reaches 10.
        for (int i = 0; i < 10; i++);
    }

}
