/*
 * An unchecked exception carrying an exit value, with the usual message and cause constructors.
 */
package assist.translation.perl;

public class PerlExitException extends PerlException
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Defaults to 1. Only the two constructors taking an int change it, so one built from a
	 * message or a cause reports 1.
	 */
	private int exitVal = 1;
	
	public PerlExitException()
	{
		super();
	}
	
	public PerlExitException(final String msg)
	{
		super(msg);
	}
	
	public PerlExitException(final int exitVal)
	{
		this.exitVal = exitVal;
	}
	
	public PerlExitException(final String msg, final int exitVal)
	{
		super(msg);
		this.exitVal = exitVal;
	}
	
	public PerlExitException(final Throwable cause)
	{
		super(cause);
	}
	
	public PerlExitException(final String msg, final Throwable cause)
	{
		super(msg, cause);
	}
	
	public PerlExitException(final String msg, final Throwable cause, final boolean enableSuppression, final boolean writableStackTrace)
	{
		super(msg, cause, enableSuppression, writableStackTrace);
	}
	
	public int exitVal()
	{
		return this.exitVal;
	}
}
