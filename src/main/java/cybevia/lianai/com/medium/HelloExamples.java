/*
 * Collects independent methods with no fields, so nothing is shared and no call order is needed.
 * The static sayHello methods print a constant greeting; their numbers do not follow source order.
 * The instance methods return a new Date, compare three separate System.currentTimeMillis readings
 * and print the outcome, throw a RuntimeException wrapping a checked Exception, or run an empty
 * counted for loop ten times.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class HelloExamples {
	/**
	 * args is not used; each call writes exactly one "Hello" line to System.out.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Allocates a new Date on every call; its getTime() equals the clock reading taken during
	 * construction.
	 */
	Date currentDate1() {
		return new Date();
	}

	void compareClockTime1() {
		// time holds the first reading; the if and the else-if each call currentTimeMillis again,
		// so up to three readings take part in one decision.
		long time = System.currentTimeMillis();

		// Wall-clock time can step backward, for example after a clock adjustment, which is the
		// only way this first branch prints.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure1() {
		// Raising and catching the checked Exception locally means no throws clause is required;
		// the catch always runs and always ends in the throw below.
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// The RuntimeException(Throwable) constructor sets the cause to ex and the message to
			// ex.toString(), so it reads "java.lang.Exception: Failed".
			throw new RuntimeException(ex);
		}
	}

	void spinLoop1() {
		// All the work sits in the header: j runs 0 to 9, is tested before each pass and leaves
		// the loop at 10 after ten increments; j is scoped to the loop and not visible after it.
		for (int j = 0; j < 10; j++) {
		}
	}

	Date currentDate2() {
		return new Date();
	}

	void compareClockTime2() {
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate3() {
		return new Date();
	}

	void compareClockTime3() {
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate4() {
		return new Date();
	}

	void compareClockTime4() {
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop2() {
		for (int k = 0; k < 10; k++) {
		}
	}

	void spinLoop3() {
		for (int k = 0; k < 10; k++) {
		}
	}

	void spinLoop4() {
		for (int k = 0; k < 10; k++) {
		}
	}

	void compareClockTime5() {
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTime6() {
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTime7() {
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTime8() {
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop5() {
		// Same counted loop with a different variable name; the bound 10 gives ten empty passes.
		for (int y = 0; y < 10; y++) {
		}
	}

	void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrappedFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinLoop6() {
		for (int z = 0; z < 10; z++) {
		}
	}

	void throwWrappedFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Like every throwWrappedFailure method, this one can never return normally; each call raises
	 * a RuntimeException.
	 */
	void throwWrappedFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate5() {
		return new Date();
	}

	/**
	 * Each call yields its own Date object, so mutating one through setTime leaves other returned
	 * Dates unchanged.
	 */
	Date currentDate6() {
		return new Date();
	}
}
