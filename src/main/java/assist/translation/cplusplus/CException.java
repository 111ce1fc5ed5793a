package assist.translation.cplusplus;

/// C Exception
public abstract class CException extends RuntimeException {
	/**
	 * Unchecked, so translated code can throw it without declaring it; being abstract, only
	 * subclasses can be thrown.
	 */
	private static final long serialVersionUID = 1L;

	public CException() {
	}

	public CException(String message) {
		super(message);
	}

	public CException(Throwable cause) {
		super(cause);
	}

	public CException(String message, Throwable cause) {
		super(message, cause);
	}

	public CException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}
}
