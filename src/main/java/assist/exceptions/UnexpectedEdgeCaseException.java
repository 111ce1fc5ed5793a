/*
 * Unchecked exception for a case the surrounding code did not expect, sharing the codebase
 * exception interface. Each constructor passes its arguments straight to RuntimeException.
 */
package assist.exceptions;

public class UnexpectedEdgeCaseException extends RuntimeException implements PublicTrigamonCodebaseException
{
	private static final long serialVersionUID = 1L;
	
	public UnexpectedEdgeCaseException(){ super(); }
	
	public UnexpectedEdgeCaseException(String message){ super(message); }
	
	public UnexpectedEdgeCaseException(Throwable cause){ super(cause); }
	
	public UnexpectedEdgeCaseException(String message, Throwable cause){ super(message, cause); }
	
	/**
	 * The two booleans turn suppression and a writable stack trace on or off.
	 */
	public UnexpectedEdgeCaseException(String msg, Throwable cause, boolean supp, boolean stk){ super(msg, cause, supp, stk); }
}
