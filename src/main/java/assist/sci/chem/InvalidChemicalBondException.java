/*
 * Unchecked exception that Bond and BondType throw for too few atoms or shared pairs, or for an
 * unknown type name. Each constructor hands its arguments to the matching RuntimeException
 * constructor.
 */
package assist.sci.chem;

import assist.exceptions.PublicTrigamonCodebaseException;

public class InvalidChemicalBondException extends RuntimeException implements PublicTrigamonCodebaseException {
	private static final long serialVersionUID = 1L;

	public InvalidChemicalBondException() {
	}

	public InvalidChemicalBondException(final String msg) {
		super(msg);
	}

	public InvalidChemicalBondException(final Throwable cause) {
		super(cause);
	}

	public InvalidChemicalBondException(final String msg, final Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Passing false for writableStackTrace skips filling in the stack trace.
	 */
	public InvalidChemicalBondException(final String msg, final Throwable cause, final boolean enableSuppression, final boolean writableStackTrace) {
		super(msg, cause, enableSuppression, writableStackTrace);
	}

}
