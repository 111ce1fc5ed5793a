package assist.exceptions;

/**
 * Thrown when a looked-up object is not in the collection.
 */
public class ObjectNotFoundException extends RuntimeException implements PublicTrigamonCodebaseException
{
	private static final long serialVersionUID = 1L;
	
	public ObjectNotFoundException(){ super(); }
	
	public ObjectNotFoundException(String message){ super(message); }
	
	public ObjectNotFoundException(Throwable cause){ super(cause); }
	
	public ObjectNotFoundException(String message, Throwable cause){ super(message, cause); }
	
	public ObjectNotFoundException(String msg, Throwable cause, boolean supp, boolean stk){ super(msg, cause, supp, stk); }
}
