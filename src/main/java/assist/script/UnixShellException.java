/*
 * Unchecked exception that Script throws when launching or reading a command fails, and that
 * runScript also throws when the command writes to standard error.
 */
package assist.script;

import assist.exceptions.PublicTrigamonCodebaseException;

public class UnixShellException extends RuntimeException implements PublicTrigamonCodebaseException {
	private static final long serialVersionUID = 1L;

	public UnixShellException() { }

	public UnixShellException(final String msg) {
		super(msg);
	}

	public UnixShellException(final Throwable cause) {
		super(cause);
	}

	/**
	 * Script.runScript uses this form to keep the underlying IOException or InterruptedException
	 * as the cause.
	 */
	public UnixShellException(final String msg, final Throwable cause) {
		super(msg, cause);
	}

	public UnixShellException(final String msg, final Throwable cause, final boolean enableSuppression, final boolean writableStackTrace) {
		super(msg, cause, enableSuppression, writableStackTrace);
	}

}
