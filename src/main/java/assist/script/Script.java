package assist.script;

import assist.base.Assist;
import assist.base.ToolBase;

import danger.UnsafeUnixScriptDanger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;

/**
 * Output and error stay null until run() completes, so read them only after running.
 */
public class Script extends ToolBase {

	public static final String COMMAND_LINE_ERROR = "Command Line Error:\n";

	protected String[] params;
	protected String output;
	protected String error;

	/**
	 * 	A command-line script object, but one that doesn't necessarily know what shell it'll use.
	 * @param params - The command-line parameters.
	 */
	public Script(final String... params) {
		this.params = params;
	}

	/**
	 * Runs the command-line script object, but doesn't clean up resources if an exception is thrown.
	 * @return The script's return value.
	 */
	public int run() {
		// The arguments are checked before any process starts.
		verifySafety(params);
		final ProcessBuilder builder = new ProcessBuilder(params);
		try {
			final Process proc = builder.start();
			// Stored for getStdOut and getStdErr.
			final CompletableFuture<String> errorRead = readInBackground(proc.getErrorStream());
			output = getInputAsString(proc.getInputStream());
			error = errorRead.join();
			return proc.waitFor();
		} catch(final IOException e) {
			throw new UnixShellException("I/O Error");
		} catch(final InterruptedException e) {
			throw new UnixShellException("Process interrupted");
		}
	}

	public static int runScript(final Script script) {
		return script.run();
	}

	/**
	 * Runs the command-line script with parameters params, but doesn't clean up resources if an exeption is thrown.
	 * @param params
	 * @return The script's return value
	 */
	public static int runScript(final String... params) {
		verifySafety(params);
		final ProcessBuilder builder = new ProcessBuilder(params);
		String stdOut = "";
		String stdErr = "";
		int retval = 0;
		try {
			final Process proc = builder.start();
			final CompletableFuture<String> errorRead = readInBackground(proc.getErrorStream());
			stdOut = getInputAsString(proc.getInputStream());
			stdErr = errorRead.join();
			retval = proc.waitFor();
		} catch(final IOException e) {
			throw new UnixShellException("I/O Error", e);
		} catch(final InterruptedException e) {
			throw new UnixShellException("Process interrupted", e);
		}
		// Standard output is printed, and any standard error text throws even on exit code 0.
		if(stdOut != "") qp(stdOut);
		if(stdErr != "") throw new UnixShellException(COMMAND_LINE_ERROR + stdErr);
		return retval;
	}

	protected static final String getInputAsString(final InputStream is) {
		// The "\\A" delimiter makes next() return the whole stream. An empty stream gives "".
		// Closing the scanner also closes the stream.
		try (Scanner s = new Scanner(is);) {
			return s.useDelimiter("\\A").hasNext() ? s.next() : "";
		}
	}

	/**
	 * Reads the stream to its end on a thread of its own, so a process never stalls on a full pipe
	 * while its other stream is being read.
	 */
	protected static final CompletableFuture<String> readInBackground(final InputStream is) {
		return CompletableFuture.supplyAsync(() -> getInputAsString(is), task -> new Thread(task).start());
	}

	protected static void analyzeScriptReturnValue(final int retval) {
		if(retval == 0) System.out.println("Success!");
		else System.out.println("Fail (" + retval + ")");
	}

	public final String getStdOut() {
		return output;
	}

	public final String getStdErr() {
		return error;
	}

	/**
	 * Throws only when the arguments contain both "rm" and "/".
	 */
	public static final void verifySafety(final String... args) {
		if(Assist.stringArrayContains(args, "rm") && Assist.stringArrayContains(args, "/")) throw new UnsafeUnixScriptDanger();
	}
}
