/*
 * A PerlException subtype with no state of its own. Each of its five constructors passes its
 * arguments to the matching PerlException constructor, so it can be caught apart from other Perl
 * exceptions.
 */
package assist.translation.perl;

public class LengthNotApplicableException extends PerlException
{
	private static final long serialVersionUID = 1L;
	
	public LengthNotApplicableException()
	{
		super();
	}
	
	public LengthNotApplicableException(final String msg)
	{
		super(msg);
	}
	
	public LengthNotApplicableException(final Throwable cause)
	{
		super(cause);
	}
	
	public LengthNotApplicableException(final String msg, final Throwable cause)
	{
		super(msg, cause);
	}
	
	public LengthNotApplicableException(final String msg, final Throwable cause, final boolean enableSuppression, final boolean writableStackTrace)
	{
		super(msg, cause, enableSuppression, writableStackTrace);
	}
}
