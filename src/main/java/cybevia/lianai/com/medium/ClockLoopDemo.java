/*
 * Holds independent static and instance helpers that share no fields and need no call order. The
 * static greeters print a fixed line. The clock checks compare successive System.currentTimeMillis
 * readings and print one of three messages. Other methods return a newly built Date, run a short
 * counting loop, or raise a checked Exception and rethrow it wrapped in a RuntimeException. No
 * method calls another, so each can be used alone, and only the greeters can be called without an
 * instance.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class ClockLoopDemo {
    /**
     * The args parameter is not read, so null, an empty array or any other array gives the same
     * single line on standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock up to three times: the first reading is stored, the second decides the
     * backwards case, and a third, taken only when the second was not smaller, decides the equal
     * case.
     */
    void checkTimeMonotonic1() {
        long clockNow = System.currentTimeMillis();
        // A smaller later reading is possible because currentTimeMillis follows the system clock,
        // which can be set back between two reads.
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            // Example: stored 1000, second read 1000 so not smaller, third read 1001 so not equal;
            // the method then prints the forward message rather than this one, even though the
            // first two readings matched.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading was not smaller and the third differs from the
            // stored value.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the construction time to the millisecond, so callers get
     * separate mutable objects and changing one leaves the others untouched.
     */
    Date currentDate1() {
        Date date = new Date();
        return date;
    }

    void checkTimeMonotonic2() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The lone semicolon is the loop body: i takes the values 0 through 9, the loop stops when i
     * reaches 10, and since i is local nothing outlives the call.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) ;
    }

    void checkTimeMonotonic3() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Every call ends by throwing; there is no path that returns normally.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Passing ex as the cause keeps the checked exception and its message "Failed"
            // reachable through getCause(), while the unchecked wrapper lets the method leave out
            // a throws clause.
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeMonotonic4() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // A caller catching RuntimeException gets the wrapper, whose getMessage() is the
            // cause's toString(), here "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        Date date = new Date();
        return date;
    }

    Date currentDate3() {
        Date date = new Date();
        return date;
    }

    /**
     * The printed message depends only on the clock readings, never on object state, so repeated
     * calls may print different lines.
     */
    void checkTimeMonotonic5() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        Date date = new Date();
        return date;
    }

    /**
     * Ten iterations with an empty body; the method takes no input and returns nothing.
     */
    void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate5() {
        Date date = new Date();
        return date;
    }

    void checkTimeMonotonic6() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        Date date = new Date();
        return date;
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate7() {
        Date date = new Date();
        return date;
    }

    void checkTimeMonotonic7() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic8() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic9() {
        long clockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        Date date = new Date();
        return date;
    }

    /**
     * Takes no input and cannot return null, because the result of a constructor call is returned
     * directly.
     */
    Date currentDate9() {
        Date date = new Date();
        return date;
    }
}
