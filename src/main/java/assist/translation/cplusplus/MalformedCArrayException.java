/*
 * Thrown by verifyFloatArraySize and verifyIntArraySize in CTranslator when an array's row count
 * or a row's length differs from the expected size; each constructor passes its arguments
 * unchanged to CException.
 */
package assist.translation.cplusplus;

public class MalformedCArrayException extends CException {

	private static final long serialVersionUID = 1L;

	public MalformedCArrayException() {
		super();
	}

	public MalformedCArrayException(String msg) {
		super(msg);
	}

	public MalformedCArrayException(Throwable cause) {
		super(cause);
	}

	public MalformedCArrayException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public MalformedCArrayException(String msg, Throwable cause,  boolean enableSuppression, boolean writableStackTrace) {
		super(msg, cause, enableSuppression, writableStackTrace);
	}
}
