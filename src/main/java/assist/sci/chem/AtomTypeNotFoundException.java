package assist.sci.chem;

import assist.exceptions.PublicTrigamonCodebaseException;

/**
 * Exception that informs of unknown Atom types
 */
public class AtomTypeNotFoundException extends RuntimeException implements PublicTrigamonCodebaseException
{
	/**
	 * Fixed at 1. Changing it makes previously serialised instances fail to deserialise. The class
	 * is unchecked, so getAtom callers need not declare it.
	 */
	private static final long serialVersionUID=1l;
	/**
	 * Main constructor for this Exception
	 */
	public AtomTypeNotFoundException(){super();}
	/**
	 * Constructor for this Exception
	 * 
	 * @param msg A message describing this problem
	 */
	public AtomTypeNotFoundException(String msg){super(msg);}
	/**
	 * Constructor for this Exception
	 * 
	 * @param cause The cause of this Exception
	 */
	public AtomTypeNotFoundException(Throwable cause){super(cause);}
	/**
	 * Constructor for this Exception
	 * 
	 * @param msg A message describing this problem
	 * @param cause The cause of this Exception
	 */
	public AtomTypeNotFoundException(String msg,Throwable cause){super(msg,cause);}
	/**
	 * Constructor for this Exception
	 * 
	 * @param msg A message describing this problem
	 * @param cause The cause of this Exception
	 * @param enableSuppression Toggles whether or not Suppression is enabled for this exception, or disabled
	 * @param writableStackTrace Toggles whether or not this exception should have a Writable stack trace.
	 */
	public AtomTypeNotFoundException(String msg,Throwable cause,boolean enableSuppression,boolean writableStackTrace){super(msg,cause,enableSuppression,writableStackTrace);}
}
