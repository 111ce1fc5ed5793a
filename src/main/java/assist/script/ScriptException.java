package assist.script;

import assist.exceptions.PublicTrigamonCodebaseException;

/**
 * Unchecked. The common superclass of the failures of a script that the library runs.
 */
public class ScriptException extends RuntimeException implements PublicTrigamonCodebaseException {
	private static final long serialVersionUID = 1L;

	public ScriptException() { }

	public ScriptException(final String msg) {
		super(msg);
	}

	public ScriptException(final Throwable cause) {
		super(cause);
	}

	public ScriptException(final String msg, final Throwable cause) {
		super(msg, cause);
	}

	public ScriptException(final String msg, final Throwable cause, final boolean enableSuppression, final boolean writableStackTrace) {
		super(msg, cause, enableSuppression, writableStackTrace);
	}

}
