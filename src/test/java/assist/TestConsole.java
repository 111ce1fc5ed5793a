package assist;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Test helper: runs code with System.out and System.err caught.
 */
public final class TestConsole {

	private TestConsole() { }

	/** Runs the code and returns what it printed to System.out and System.err. */
	public static String capture(Runnable code) {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream caught = new ByteArrayOutputStream();
		PrintStream stream = new PrintStream(caught, true);
		System.setOut(stream);
		System.setErr(stream);
		try {
			code.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return caught.toString();
	}
}
