/*
 * Abstract base of the Perl translation exceptions; it also implements
 * PublicTrigamonCodebaseException. Extending RuntimeException keeps these exceptions unchecked, so
 * throwing methods need no throws clause. The five constructors mirror those of RuntimeException.
 */
package assist.translation.perl;

import assist.exceptions.PublicTrigamonCodebaseException;

public abstract class PerlException extends RuntimeException implements PublicTrigamonCodebaseException
{
	private static final long serialVersionUID = 1L;
	
	public PerlException()
	{
		super();
	}
	
	public PerlException(final String msg)
	{
		super(msg);
	}
	
	public PerlException(final Throwable cause)
	{
		super(cause);
	}
	
	public PerlException(final String msg, final Throwable cause)
	{
		super(msg, cause);
	}
	
	public PerlException(final String msg, final Throwable cause, final boolean enableSuppression, final boolean writableStackTrace)
	{
		super(msg, cause, enableSuppression, writableStackTrace);
	}
}
