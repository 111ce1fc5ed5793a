/*
 * Unchecked base exception offering the five standard RuntimeException constructors, each passing
 * its arguments straight to the superclass; being abstract, it is thrown only through subclasses.
 */
package assist.translation.cplusplus;

/// C++ Exception
public abstract class CppException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public CppException() {
	}

	public CppException(String message) {
		super(message);
	}

	public CppException(Throwable cause) {
		super(cause);
	}

	public CppException(String message, Throwable cause) {
		super(message, cause);
	}

	public CppException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}
}
