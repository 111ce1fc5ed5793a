package assist.exceptions;

import assist.base.ToolBase;
import assist.base.ToolBeltLimited;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Redeclares Throwable's public methods, so code holding this interface type can use them without
 * a cast. Implementing classes extend RuntimeException, which already supplies every one.
 */
public interface PublicTrigamonCodebaseException extends ToolBeltLimited
{
	/**
	 * <p>
	 * Appends the specified Throwable to the list of suppressed Exceptions of this.
	 * </p>
	 * @param thrown The Throwable to append this list.
	 */
	public void addSuppressed(Throwable thrown);
	
	/**
	 * <p>
	 * Fills in the execution stack trace. This method records within this {@link Throwable} object
	 * information about the current state of the stack frames for the current thread.
	 * </p>
	 * @return A reference to this {@link Throwable} instance.
	 * 
	 * @see Throwable#printStackTrace()
	 */
	public Throwable fillInStackTrace();
	
	/**
	 * <p>
	 * Returns the cause of this {@link Throwable} or {@code null} if the cause is non-existent or unknown.
	 * (The cause is the Throwable that caused this Throwable to be thrown.)
	 * </p>
	 * <p>
	 * This implementation returns the cause that was supplied via one of the constructors requiring this parameter
	 * or that was set after the instantiation via the method {@link #initCause}, if that operation has already
	 * been invoked. Otherwise, this method returns {@code null}.
	 * </p>
	 */
	public Throwable getCause();
	
	/**
	 * <p>
	 * Returns the detailed message string of this {@link Throwable}.
	 * </p>
	 * <p>
	 * It is <b>NOT MANDATORY</b> that a subclass override this method to specify it's own detail message. It's valid
	 * to use the inherited detail message. The message returned may be specific to the {@link Throwable} subclass at
	 * hand or it may be localized.
	 * </p>
	 */
	public String getMessage();
	
	/**
	 * <p>
	 * Creates a localized description of this {@link Throwable}. Subclasses may override this method to produce a
	 * localized message. For subclasses who do not override this method, the default implementation returns the
	 * same result as {@code getMessage()}.
	 * </p>
	 */
	public String getLocalizedMessage();
	
	/**
	 * Throwable returns a copy, so editing the array does not change the recorded trace.
	 */
	public StackTraceElement[] getStackTrace();
	
	/**
	 * Throwable returns an empty array, never null, when nothing was suppressed.
	 */
	public Throwable[] getSuppressed();
	
	/**
	 * <p>
	 * Initializes the cause of this Throwable to the specified value. (The cause is the Throwable that caused this
	 * Throwable to be thrown.)
	 * </p>
	 * <p>
	 * This method can be called at most once.
	 * </p>
	 */
	public Throwable initCause(Throwable cause);
	
	/**
	 * Throwable prints to System.err.
	 */
	public void printStackTrace();
	
	public void printStackTrace(PrintStream PS);
	
	public void printStackTrace(PrintWriter PW);
	
	/**
	 * <p>
	 * Sets the stack trace elements that will be returned by getStackTrace() and printed by printStackTrace() and
	 * related methods.
	 * </p>
	 * <p>
	 * This method, which is intended for RPC and other advanced use cases, allows any Object to be assigned the
	 * stack trace specified by the stackTrace argument. The specified stack trace is copied to prevent both memory
	 * leaks and tampering.
	 * </p>
	 * @param stackTrace
	 * 
	 * @see #getStackTrace()
	 */
	public void setStackTrace(StackTraceElement[] stackTrace);
	
	
	/**
	 * Prints an empty line through {@link ToolBase#qp(Object)}.
	 */
	public default void qp(){ ToolBase.qp(""); }
	
	/**
	 * Prints the argument through ToolBase.qp(Object).
	 */
	public default void qp(Object arg0){ ToolBase.qp(arg0); }
	
	/**
	 * Prints the argument through {@link ToolBase#qerr(Object)}.
	 */
	public default void qerr(Object arg0){ ToolBase.qerr(arg0); }
}
