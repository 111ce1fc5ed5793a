package assist.script;

import assist.exceptions.FileNotFoundRuntimeException;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;

public class PythonScript extends Script {

	private static final String[] PYTHON_PATH_PARAMS = { "which", "python3" };
	/**
	 * Runs "which python3" once, when the class loads.
	 */
	private static String python_path = getDefaultPythonPath();
	private boolean verbose;
	private String filePath;

	/**
	 * @return The default Python environment.
	 */
	public static String getDefaultPythonPath() {
		final Script script = new Script(PYTHON_PATH_PARAMS);
		script.run();
		// Assigning here means any call to this method also replaces the current path.
		python_path = script.getStdOut().trim();
		return python_path;
	}
	/**
	 * Sets Python path to the path provided
	 * @param path
	 */
	public static void setPythonPath(final String path) {
		python_path = path;
	}
	/**
	 * @return The PythonScript's currently specified path.
	 */
	public static String getPythonPath() {
		// Throws when the lookup printed nothing or an empty path was set.
		if(python_path.length() == 0) throw new PythonPathNotFoundException();
		return python_path;
	}

	/**
	 * An object with file path filePath, and taking in arguments params
	 * @param filePath - The path for the Python file to run
	 * @param params - The command-line parameters for the Python script
	 */
	public PythonScript(final String filePath, final String... params) {
		this(filePath, false, params);
	}
	/**
	 * An object with file path filePath, and taking in arguments params
	 * @param filePath - The path for the Python file to run
	 * @param verbose - Verbosity flag
	 * @param params - The command-line parameters for the Python script
	 */
	public PythonScript(final String filePath, final boolean verbose, final String... params) {
		super(params);
		this.verbose = verbose;
		this.filePath = filePath;
	}

	/**
	 * Runs the specified Python file with parameters params.
	 * @return The file's return value in the process
	 */
	@Override
	public int run() {
		// The command is interpreter, script file, then params. For example, params {"a", "b"}
		// gives {python, file, "a", "b"}.
		final String[] pythonCommands = new String[params.length + 2];
		pythonCommands[0] = getPythonPath();
		pythonCommands[1] = filePath;
		for(int index = 0; index < params.length; index++) {
			pythonCommands[index+2] = params[index];
		}
		final ProcessBuilder builder = new ProcessBuilder(pythonCommands);
		int retval = 0;
		try {
			final Process proc = builder.start();
			// Standard error is read on another thread while standard output is read here, and only
			// after both end is the exit code awaited.
			final CompletableFuture<String> errorRead = readInBackground(proc.getErrorStream());
			output = getInputAsString(proc.getInputStream());
			error = errorRead.join();
			retval = proc.waitFor();
			if(retval != 0) System.out.println("Fail (" + retval + ")");
		} catch(final IOException e) {
			throw new PythonScriptException("I/O Error for: " + filePath);
		} catch(final InterruptedException e) {
			throw new PythonScriptException("Process interrupted for: " + filePath);
		}
		// Any text on standard error throws, even when the exit code is 0.
		if(error != "") {
			qerr(error);
			throw new PythonScriptException("Python Error:\n" + error);
		}
		return retval;
	}

	/**
	 * Runs a single Python script
	 * @param pythonFile
	 * @param params
	 * @return The error code the file returned in the process
	 */
	public static int runScript(final File pythonFile, final String... params) {
		// Same as runPythonScript.
		return runPythonScript(pythonFile, params);
	}

	/**
	 * Runs a single Python script
	 * @param pythonFile
	 * @param params
	 * @return The error code the file returned in the process
	 */
	public static int runPythonScript(final File pythonFile, final String... params) {
		final String[] pythonCommands = new String[params.length + 2];
		pythonCommands[0] = getPythonPath();
		pythonCommands[1] = pythonFile.getPath();
		// The file is checked before launching, so a missing file or a directory never starts a
		// process.
		if(!pythonFile.exists()) throw new FileNotFoundRuntimeException("Error!  Python file " + pythonCommands[1] + " not found!");
		if(pythonFile.isDirectory()) throw new FileNotFoundRuntimeException("Error!  Python file " + pythonCommands[1] + " is actually a directory!");
		for(int index = 0; index < params.length; index++) {
			pythonCommands[index+2] = params[index];
		}
		final ProcessBuilder builder = new ProcessBuilder(pythonCommands);
		String stdOut = "";
		String stdErr = "";
		int retval = 0;
		try {
			final Process proc = builder.start();
			final CompletableFuture<String> errorRead = readInBackground(proc.getErrorStream());
			stdOut = getInputAsString(proc.getInputStream());
			stdErr = errorRead.join();
			retval = proc.waitFor();
			analyzeScriptReturnValue(retval);
		} catch(final IOException e) {
			// A second launch tells a bad interpreter path apart from other I/O failures.
			if(invalidPythonPath(python_path)) throw new PythonScriptException("Python path is invalid!");
			else throw new PythonScriptException("I/O Error for: " + pythonCommands[1]);
		} catch(final InterruptedException e) {
			throw new PythonScriptException("Process interrupted for: " + pythonCommands[1]);
		}
		// Standard output is printed only on this path; run() stores it instead.
		if(stdOut != "") qp(stdOut);
		if(stdErr != "") {
			qerr(stdErr);
			throw new PythonScriptException("Python Error:\n" + stdErr);
		}
		return retval;
	}

	/**
	 * Launches the interpreter with no arguments and an empty input, so it ends at once. It returns
	 * true only when the launch failure message says the program cannot be run.
	 */
	private static boolean invalidPythonPath(final String python_path) {
		final ProcessBuilder builder = new ProcessBuilder(python_path);
		try {
			final Process proc = builder.start();
			proc.getOutputStream().close();
			final int result = proc.waitFor();
			analyzeScriptReturnValue(result);
			return false;
		} catch(final IOException IOE) {
			if(IOE.getMessage().contains("Cannot run program")) return true;
			return false;
		} catch(final InterruptedException e) {
			e.printStackTrace();
			throw new PythonScriptException("Python path is likely invalid!");
		}
	}

}
