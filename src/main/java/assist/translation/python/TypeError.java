/*
 * Unchecked Python-style TypeError; the (Class, Object) constructor builds its message from both
 * classes, e.g. Integer.class with "x" gives "Expected: class java.lang.Integer found class
 * java.lang.String.".
 */
package assist.translation.python;

public class TypeError extends PythonException {
	private static final long serialVersionUID = 1L;

	public TypeError() {
		super();
	}

	public TypeError(String msg) {
		super(msg);
	}

	public TypeError(Throwable cause) {
		super(cause);
	}

	public TypeError(String msg, Throwable cause) {
		super(msg, cause);
	}

	public TypeError(String msg, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(msg, cause, enableSuppression, writableStackTrace);
	}
	
	public TypeError(Class<?> type, Object element) {
		// Because getClass is called on element, a null element throws NullPointerException before
		// the exception is built.
		super("Expected: " + type + " found " + element.getClass() + ".");
	}
}
