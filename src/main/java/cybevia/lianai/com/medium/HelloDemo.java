/*
 * Holds independent static and instance methods with no fields, so no state is shared between
 * calls and no order is required. The static sayHello methods each print one greeting line. The
 * instance methods each do one of four things: build a Date for now, compare repeated clock
 * readings and print one of three messages, throw a RuntimeException that wraps a checked
 * Exception, or count a local integer from 0 to 10 with a pre-tested while loop.
 */
package cybevia.lianai.com.medium;

import java.util.Date;

public class HelloDemo {
	/**
	 * Prints "Hello" followed by the platform line separator; args is ignored, so an empty, null
	 * or filled array makes no difference.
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

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * new Date() captures the current millisecond when constructed, so the value reflects the
	 * moment of the call, not the moment the object is later read.
	 */
	Date currentDate1() {
		return new Date();
	}

	void compareClockTime1() {
		// The later comparisons each take their own reading instead of reusing one, so a clock
		// tick between them changes which message prints.
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			// Reached only when the second reading was not less than time; a tick before this
			// third reading sends control to the else branch instead.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure1() {
		// Every path throws: the Exception raised here is caught at once and rethrown as an
		// unchecked RuntimeException, whose cause carries the message "Failed".
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinLoop1() {
		int i = 0;
		// The test runs before each pass, so with i starting at 0 the body runs exactly ten times,
		// leaving i at 10; a start of 10 or more would skip the body entirely.
		while (i < 10) {
			i++;
		}
	}

	void spinLoop2() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop3() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop4() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop5() {
		int i = 0;
		while (i < 10) {
			i++;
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

	Date currentDate5() {
		return new Date();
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

	Date currentDate6() {
		return new Date();
	}

	/**
	 * Same three-way comparison as the others: equality needs two separate clock reads to land in
	 * the same millisecond as the stored one.
	 */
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

	Date currentDate7() {
		return new Date();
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

	/**
	 * Wrapping turns the checked Exception into an unchecked one, letting this method declare no
	 * throws clause while callers still reach the original through getCause().
	 */
	void throwWrappedFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
}
