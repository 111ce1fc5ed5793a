/*
 * Unchecked exception for a probability outside its valid range, which can also record the
 * offending value.
 */
package assist.exceptions;

public class ProbabilityOutOfRangeException extends RuntimeException implements PublicTrigamonCodebaseException
{
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Stays NaN unless the double constructor is used, so NaN means no value was recorded.
	 */
	private double badProbability = Double.NaN;
	
	public ProbabilityOutOfRangeException() { super(); }

	public ProbabilityOutOfRangeException(String msg){ super(msg); }
	
	public ProbabilityOutOfRangeException(Throwable cause){ super(cause); }
	
	public ProbabilityOutOfRangeException(String msg, Throwable cause){ super(msg, cause); }
	
	public ProbabilityOutOfRangeException(String msg, Throwable cause, boolean enableSupression, boolean writeableStackTrace)
	{ super(msg, cause, enableSupression, writeableStackTrace); }
	
	
	public ProbabilityOutOfRangeException(double badVal)
	{
		// For 1.5 the message is "Out of Range Probability: 1.5".
		super("Out of Range Probability: " + badVal);
		badProbability = badVal;
	}
	
	
	/**
	 * Returns the recorded value, or NaN when none was given.
	 */
	public double outOfRangeException(){ return badProbability; }
}
