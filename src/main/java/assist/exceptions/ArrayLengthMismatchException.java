package assist.exceptions;

public class ArrayLengthMismatchException extends RuntimeException implements PublicTrigamonCodebaseException
{
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Constructs an {@link ArrayLengthMismatchException} with {@code null} as its detail message and
	 * {@code null} cause.
	 */
	public ArrayLengthMismatchException() { this(null, null); }
	
	
	/**
	 * Constructs an {@link ArrayLengthMismatchException} with the specified detail message and
	 * {@code null} cause.
	 * @param message The detail message of this {@link ArrayLengthMismatchException}
	 */
	public ArrayLengthMismatchException(String message) { this(message, null); }
	
	
	/**
	 * Constructs an {@link ArrayLengthMismatchException} with {@code null} as its detail message
	 * and the specified root cause.
	 * @param cause The root cause of the {@link ArrayLengthMismatchException}
	 */
	public ArrayLengthMismatchException(Throwable cause) { this(null, cause); }
	
	
	public ArrayLengthMismatchException(String message, Throwable cause)
	{
		super(message, cause);
		// -1 marks expected and found as unknown. Only the (int, int) constructor gives them real
		// lengths.
		expected = -1;
		found = -1;
	}
	
	
	public ArrayLengthMismatchException(String msg, Throwable cause, boolean supp, boolean stk)
	{
		super(msg, cause, supp, stk);
		expected = -1;
		found = -1;
	}
	
	
	
    /**
     * These are final, so every constructor that does not delegate through this(...) must assign
     * both.
     */
    public final int expected, found;
    
    public ArrayLengthMismatchException(int expected, int found)
    {
    	// For example, (3, 5) gives the message "Expected 3, found 5".
    	super("Expected " + expected + ", found " + found);
    	this.expected = expected;
    	this.found = found;
    }
}
