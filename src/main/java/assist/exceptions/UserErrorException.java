package assist.exceptions;

/**
 * An exception relating to the user providing an inappropriate, but still valid value.
 *
 */
public class UserErrorException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

    public UserErrorException() { super(); }

    public UserErrorException(String message) { super(message); }

    public UserErrorException(Throwable cause) { super(cause); }

    public UserErrorException(String message, Throwable cause) { super(message, cause); }

    public UserErrorException(String msg, Throwable cause, boolean supp, boolean stk)
    { super(msg, cause, supp, stk); }
}
