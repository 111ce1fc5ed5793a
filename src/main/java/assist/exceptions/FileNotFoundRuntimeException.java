/*
 * Unchecked file-not-found exception built from a message, a missing File, or a checked
 * FileNotFoundException. From the checked exception it copies the message and cause and keeps the
 * original for subclasses.
 */
package assist.exceptions;

import java.io.File;
import java.io.FileNotFoundException;

public class FileNotFoundRuntimeException extends IORuntimeException
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Set only by the FileNotFoundException constructor; it is null otherwise.
	 */
	private FileNotFoundException internal;
	
	public FileNotFoundRuntimeException(){ super(); }

	public FileNotFoundRuntimeException(String message){ super(message); }

	public FileNotFoundRuntimeException(String message, Throwable cause){ super(message, cause); }

	public FileNotFoundRuntimeException(String msg, Throwable cause, boolean enableSuppression, boolean writableStackTrace)
	{ super(msg, cause, enableSuppression, writableStackTrace); }
	
	/**
	 * For the path data/x.csv the message reads "File: data/x.csv could not be found."
	 */
	public FileNotFoundRuntimeException(File notFoundFile){ super("File: " + notFoundFile.getPath() + " could not be found."); }
	
	public FileNotFoundRuntimeException(FileNotFoundException FNFE){ super(FNFE.getMessage(), FNFE.getCause()); internal = FNFE;}
	
	protected FileNotFoundException getInternal(){ return internal; }
}
