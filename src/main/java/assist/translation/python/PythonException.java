/*
 * Abstract unchecked base for the Python-style errors in this package: it extends
 * RuntimeException, so callers need not declare it, and its constructors are protected, so only
 * subclasses such as TypeError create instances.
 */
package assist.translation.python;

import assist.exceptions.PublicTrigamonCodebaseException;

public abstract class PythonException extends RuntimeException implements PublicTrigamonCodebaseException {
	private static final long serialVersionUID = 1L;

	protected PythonException() {
		super();
	}

	protected PythonException(String msg) {
		super(msg);
	}

	protected PythonException(Throwable cause) {
		super(cause);
	}

	protected PythonException(String msg, Throwable cause) {
		super(msg, cause);
	}
	
	protected PythonException(String msg, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(msg, cause, enableSuppression, writableStackTrace);
	}
}
