package assist.exceptions;

/**
 * Thrown when a loop would never end.
 */
public class InfiniteLoopException extends RuntimeException implements PublicTrigamonCodebaseException
{
	private static final long serialVersionUID = 1L;
	
	public InfiniteLoopException(){ super(); }
	
	public InfiniteLoopException(String message){ super(message); }
	
	public InfiniteLoopException(Throwable cause){ super(cause); }
	
	public InfiniteLoopException(String message, Throwable cause){ super(message, cause); }
	
	public InfiniteLoopException(String msg, Throwable cause, boolean supp, boolean stk){ super(msg, cause, supp, stk); }
}
