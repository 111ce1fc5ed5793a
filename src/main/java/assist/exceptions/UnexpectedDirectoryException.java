/*
 * Unchecked I/O exception for an unexpected directory, built from a message, a File, a cause, or
 * both message and cause.
 */
package assist.exceptions;

import java.io.File;

public class UnexpectedDirectoryException extends IORuntimeException
{
	private static final long serialVersionUID = 1L;
	
	public UnexpectedDirectoryException() { super(); }
	
	public UnexpectedDirectoryException(String message) { super(message); }
	
	/**
	 * Uses only the file's path as the message; a null file throws NullPointerException here.
	 */
	public UnexpectedDirectoryException(File file) { super(file.getPath()); }
	
	public UnexpectedDirectoryException(Throwable cause) { super(cause); }
	
	public UnexpectedDirectoryException(String message, Throwable cause) { super(message, cause); }
	
	public UnexpectedDirectoryException(String msg, Throwable cause, boolean supp, boolean stk)
	{ super(msg, cause, supp, stk); }
}
