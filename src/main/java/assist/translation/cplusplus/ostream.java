/*
 * Adapts an OutputStream, or a file given as File or filebuf, to C++ ostream-style writing.
 * Arguments are turned to text, joined, and sent one char at a time through write(int).
 * IOExceptions are rethrown as IORuntimeException.
 */
package assist.translation.cplusplus;

import assist.exceptions.FileNotFoundRuntimeException;
import assist.exceptions.IORuntimeException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

public class ostream extends OutputStream
{
	private final OutputStream out;
	
	public ostream(final File file)
	{
		// The file must already exist and must not be a directory. FileOutputStream then truncates
		// it before writing.
		if(!file.exists() || file.isDirectory())
			throw new FileNotFoundRuntimeException(file);
		try
		{
			this.out = new FileOutputStream(file);
		}
		catch(final FileNotFoundException FNFE)
		{
			throw new FileNotFoundRuntimeException(file);
		}
	}
	
	public ostream(final filebuf buf)
	{
		this(buf.file());
	}
	
	public ostream(final OutputStream out)
	{
		this.out = out;
	}
	
	public void write(final Object... args)
	{
		final String[] strs = new String[args.length];
		// Each argument must be non-null, since toString is called on it.
		for(int index = 0; index < args.length; index++)
			strs[index] = args[index].toString();
		
		final char[] buffer = String.join("", strs).toCharArray();
		
		for(final char c : buffer)
			this.write(c);
	}
	
	@Override
	public void write(final int b)
	{
		// A PrintStream prints the char with its own encoding. Other streams receive the int, of
		// which OutputStream keeps only the low eight bits.
		if(this.out instanceof PrintStream)
			((PrintStream) this.out).print((char) b);
		else
		{
			try
			{
				this.out.write(b);
			}
			catch(final IOException e)
			{
				throw new IORuntimeException(e);
			}
		}
	}
	
	/**
	 * Closes the wrapped stream, releasing the file it writes to.
	 */
	@Override
	public void close()
	{
		try
		{
			this.out.close();
		}
		catch(final IOException e)
		{
			throw new IORuntimeException(e);
		}
	}
	
	@Override
	public boolean equals(final Object other)
	{
		if(other instanceof ostream)
			return this.out.equals(((ostream) other).out);
		return false;
	}
	
	@Override
	public String toString()
	{
		return this.out.toString();
	}
}
