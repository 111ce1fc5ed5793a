package assist.translation.cplusplus;

import java.io.File;

/**
 * This is NOT a real filebuf. It only remembers the file it was opened with.
 */
public class filebuf
{
	private java.io.File file;
	
	/**
	 * Only records the path; nothing is checked or opened on disk. Opening again replaces it.
	 */
	public filebuf open(final String name) 
	{ 
		this.file = new File(name);
		return this; 
	}
	
	public filebuf open(final char[] fname)
	{
		return this.open(new String(fname));
	}
	
	/**
	 * Null until open has been called.
	 */
	public File file()
	{
		return this.file;
	}
	
	/**
	 * Does nothing; there is no underlying stream to release.
	 */
	public void close()
	{
	}
}
