/*
 * A PerlException subtype with no added state, so it can be caught separately. Its constructors
 * forward message, cause and flags to PerlException unchanged.
 */
package assist.translation.perl;

public class PerlDyingException extends PerlException
{
	private static final long serialVersionUID = 1L;
	
	public PerlDyingException()
	{
		super();
	}
	
	public PerlDyingException(final String msg)
	{
		super(msg);
	}
	
	public PerlDyingException(final Throwable cause)
	{
		super(cause);
	}
	
	public PerlDyingException(final String msg, final Throwable cause)
	{
		super(msg, cause);
	}
	
	public PerlDyingException(final String msg, final Throwable cause, final boolean enableSuppression, final boolean writableStackTrace)
	{
		super(msg, cause, enableSuppression, writableStackTrace);
	}
}
