/*
 * Error thrown where behaviour is not implemented. Because it is an Error, handlers that catch
 * Exception do not catch it.
 */
package assist.exceptions;

public class NotYetImplementedError extends Error
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Supplies a fixed default message instead of a null one.
	 */
	public NotYetImplementedError(){ this("An unimplemented function has been called!"); }
	
	public NotYetImplementedError(String msg){ super(msg); }
	
	public NotYetImplementedError(Throwable cause){ super(cause); }
	
	public NotYetImplementedError(String msg, Throwable cause){ super(msg, cause); }
	
	public NotYetImplementedError(String msg, Throwable cause, boolean enableSuppression, boolean writableStackTrace){ super(msg, cause, enableSuppression, writableStackTrace); }
}
