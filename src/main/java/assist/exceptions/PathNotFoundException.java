package assist.exceptions;

/**
 * Thrown when a path that a program needs is not set or not found.
 */
public class PathNotFoundException extends RuntimeException implements PublicTrigamonCodebaseException
{
	private static final long serialVersionUID = 1L;
	
	public PathNotFoundException(){ super(); }
	
	public PathNotFoundException(String message){ super(message); }
	
	public PathNotFoundException(Throwable cause){ super(cause); }
	
	public PathNotFoundException(String message, Throwable cause){ super(message, cause); }
	
	public PathNotFoundException(String msg, Throwable cause, boolean supp, boolean stk){ super(msg, cause, supp, stk); }
}
