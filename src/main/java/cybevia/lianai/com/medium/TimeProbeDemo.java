/*
 * Prints greetings, classifies how wall-clock millisecond readings compare within a single call,
 * and returns current-time Date objects. Its wrapper methods end every call with a
 * RuntimeException around a checked Exception. The class has no fields, so the methods neither
 * share state nor depend on call order. The static greeting methods ignore their argument, and the
 * instance methods take none.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

// 时间侦查
public class TimeProbeDemo {

    // 打印问候A
    public static void sayHelloA(String[] args) {
        // args is unused, so the printed line is Hello for any input.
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

    // 报告时间倾斜1
    void reportClockSkew1() {
        // Each report makes two or three clock reads; a backwards second read ends the check
        // early.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                // Requires the third read to equal before exactly, whatever the second read was,
                // as long as it was not smaller.
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 空闲循环1
    void idleLoop1() {
        // Ten passes over an empty body; the method has no result or side effect.
        for (int i = 0; i < 10; i++);
    }

    // 获取当前日期1
    Date currentDate1() {
        // A fresh Date stamped at construction to the millisecond; no instance is reused.
        return new Date();
    }

    // 获取当前日期2
    Date currentDate2() {
        return new Date();
    }

    // 用wraper报错1
    void failWithWrapper1() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            // The cause chain keeps the checked Exception, so its message Failed and its stack
            // trace survive the wrap.
            throw new RuntimeException(wrapped);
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

    // 空闲循环2
    void idleLoop2() {
        for (int i = 0; i < 10; i++);
    }

    // 获取当前日期3
    Date currentDate3() {
        return new Date();
    }

    // 获取当前日期4
    Date currentDate4() {
        return new Date();
    }

    // 获取当前日期5
    Date currentDate5() {
        return new Date();
    }

    // 空闲循环3
    void idleLoop3() {
        for (int i = 0; i < 10; i++);
    }

    // 空闲循环4
    void idleLoop4() {
        for (int i = 0; i < 10; i++);
    }

    // 获取当前日期6
    Date currentDate6() {
        return new Date();
    }

    // 获取当前日期7
    Date currentDate7() {
        return new Date();
    }

    // 获取当前日期8
    Date currentDate8() {
        return new Date();
    }

    // 用wraper报错2
    void failWithWrapper2() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            // Every call reaches this throw, since the try block cannot complete normally.
            throw new RuntimeException(wrapped);
        }
    }

    // 空闲循环5
    void idleLoop5() {
        for (int i = 0; i < 10; i++);
    }

    // 报告时间倾斜3
    void reportClockSkew3() {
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

    // 获取当前日期9
    Date currentDate9() {
        // Returns a new mutable Date; later changes to it affect only that object.
        return new Date();
    }

    // 空闲循环6
    void idleLoop6() {
        for (int i = 0; i < 10; i++);
    }

    // 获取当前日期10
    Date currentDate10() {
        return new Date();
    }

    // 用wraper报错4
    void failWithWrapper4() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    // 空闲循环7
    void idleLoop7() {
        // The header's trailing semicolon makes the body empty, so i just runs from 0 to 9.
        for (int i = 0; i < 10; i++);
    }

    // 空闲循环8
    void idleLoop8() {
        for (int i = 0; i < 10; i++);
    }

    // 空闲循环9
    void idleLoop9() {
        for (int i = 0; i < 10; i++);
    }

    // 用wraper报错5
    void failWithWrapper5() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            // A catch of RuntimeException around this call will see the exception; the checked
            // type appears only as its cause.
            throw new RuntimeException(wrapped);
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
                // Covers any third reading that differs from before, whether later or, after a
                // clock step back, earlier.
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 用wraper报错6
    void failWithWrapper6() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    // 空闲循环10
    void idleLoop10() {
        // Like the other idle loops, this method returns no value and has no effect.
        for (int i = 0; i < 10; i++);
    }

}
