/*
 * Unchecked exception for matrix sizes that are not positive or do not match. It offers
 * RuntimeException's usual constructors plus one that builds a message from two sizes, and it also
 * implements an interface from assist.exceptions.
 */
package assist.numerical.matrix;

import assist.exceptions.PublicTrigamonCodebaseException;

public class MatrixSizeException extends RuntimeException implements
		PublicTrigamonCodebaseException {

	private static final long serialVersionUID = 1L;

	public MatrixSizeException() {}
	
	public MatrixSizeException(String msg) {
		super(msg);
	}
	
	public MatrixSizeException(Throwable cause) {
		super(cause);
	}
	
	public MatrixSizeException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public MatrixSizeException(String msg, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(msg, cause, enableSuppression, writableStackTrace);
	}
	
	/**
	 * For example, (3, 2) gives the message "Expected size = 3, found size = 2."
	 */
	public MatrixSizeException(int expected, int found) {
		super("Expected size = " + expected + ", found size = " + found + ".");
	}

}
