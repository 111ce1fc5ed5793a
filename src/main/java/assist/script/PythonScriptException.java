/*
 * Exception for failures running Python scripts, built on ScriptException; its constructors
 * forward to it.
 */
package assist.script;

public class PythonScriptException extends ScriptException {
	private static final long serialVersionUID = 1L;

	public PythonScriptException() { }

	public PythonScriptException(final String msg) {
		super(msg);
	}

	public PythonScriptException(final int val) {
		// Builds the message from an exit code, so 2 gives "Python processes returned: 2".
		super("Python processes returned: " + val);
	}

	public PythonScriptException(final Throwable cause) {
		super(cause);
	}

	public PythonScriptException(final String msg, final Throwable cause) {
		super(msg, cause);
	}

	public PythonScriptException(final String msg, final Throwable cause, final boolean enableSuppression, final boolean writableStackTrace) {
		super(msg, cause, enableSuppression, writableStackTrace);
	}

}
