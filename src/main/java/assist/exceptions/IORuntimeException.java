package assist.exceptions;

/**
 * Unchecked form of an I/O failure, so file helpers can be called without declaring IOException.
 */
public class IORuntimeException extends RuntimeException implements PublicTrigamonCodebaseException
{
	private static final long serialVersionUID = 1L;
	
	public IORuntimeException(){ super(); }
	
	public IORuntimeException(String message){ super(message); }
	
	public IORuntimeException(Throwable cause){ super(cause); }
	
	public IORuntimeException(String message, Throwable cause){ super(message, cause); }
	
	public IORuntimeException(String msg, Throwable cause, boolean supp, boolean stk){ super(msg, cause, supp, stk); }
}
