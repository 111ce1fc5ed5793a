/*
 * Wraps one file as a Perl-style handle, holding a reader from the file's start and an appending
 * writer on it at once. IOExceptions are mostly rethrown as IORuntimeException. A handle from
 * getEmptyHandle has a name but no file, so isEmpty reports true and exists reports false until
 * setFile supplies a file.
 */
package assist.translation.perl;

import assist.Deconstructable;
import assist.base.ToolBase;
import assist.exceptions.IORuntimeException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class PerlFileHandle extends ToolBase implements Deconstructable
{
	private String handleName;
	
	private File file;
	private BufferedReader reader;
	private BufferedWriter writer;
	
	public PerlFileHandle()
	{
		
	}
	
	public PerlFileHandle(final File file)
	{
		this(file.getPath());
	}
	
	public PerlFileHandle(final String filename)
	{
		this.file = new File(filename);
		try
		{
			// FileReader fails if the file is missing, so no handle can be built for a new file.
			// The writer appends rather than truncating.
			this.reader = new BufferedReader(new FileReader(this.file));
			this.writer = new BufferedWriter(new FileWriter(this.file, true));
		}
		catch(final IOException e)
		{
			throw new IORuntimeException(e);
		}
	}
	
	/**
	 * The old reader and writer, if any, are closed before new ones are opened on the given file.
	 */
	public void setFile(final File file)
	{
		// The file is recorded before the streams are opened, so it changes even when opening
		// fails.
		this.file = file;
		
		try
		{
			if(this.reader != null) this.reader.close();
			this.reader = new BufferedReader(new FileReader(file));
			if(this.writer != null) this.writer.close();
			this.writer = new BufferedWriter(new FileWriter(file, true));
		}
		catch(final IOException e)
		{
			throw new IORuntimeException(e);
		}
	}
	
	public static PerlFileHandle getEmptyHandle(final String handleName)
	{
		final PerlFileHandle newHandle = new PerlFileHandle();
		newHandle.handleName = handleName;
		return newHandle;
	}
	
	public static String process(String str)
	{
		// Strips every leading '>', so ">>out.txt" becomes "out.txt". Later characters are kept.
		while(str.startsWith(">"))
			str = str.substring(1);
		return str;
	}
	
	/**
	 * Returns null both at end of file and when the read fails.
	 */
	public String readLine()
	{
		try
		{
			return this.reader.readLine();
		}
		catch(final IOException e)
		{
			return null;
		}
	}
	
	public void write(final CharSequence csq)
	{
		try
		{
			// The writer is buffered, so text reaches the file only when it is flushed or closed.
			this.writer.append(csq);
		}
		catch(final IOException e)
		{
			throw new IORuntimeException(e);
		}
	}
	
	public void close()
	{
		try
		{
			// Only what is open is closed; a handle from getEmptyHandle has neither.
			if(this.reader != null) this.reader.close();
			if(this.writer != null) this.writer.close();
		}
		catch(final IOException e)
		{
			throw new IORuntimeException(e);
		}
	}
	
	@Override
	public void deconstruct()
	{
		try
		{
			this.close();
			this.finalize();
		}
		catch(final Throwable e)
		{
			qp("Error, failed to finalize!");
		}
	}
	
	public boolean isEmpty()
	{
		if(this.file == null)
			return true;
		return false;
	}
	
	public boolean exists()
	{
		if(this.isEmpty())
			return false;
		return this.file.exists();
	}
	
	@Override
	public String toString()
	{
		// A named handle prints its name; any other handle prints its file's path.
		if(this.handleName == null)
			return "PerlFileHandle for " + this.file.getPath();
		return this.handleName;
	}
}
