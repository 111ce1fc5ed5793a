/*
 * Collects inserted strings in order; extract returns all text inserted so far and empties the
 * buffer for reuse.
 */
package assist.translation.cplusplus;

public class StringStream
{
	private final StringBuilder buffer;
	
	public StringStream()
	{
		buffer = new StringBuilder();
	}
	
	public void insert(String string)
	{
		buffer.append(string);
	}
	
	public String extract()
	{
		String str = buffer.toString();
		buffer.setLength(0);
		return str;
	}
	
	public StringBuilder getBuffer()
	{
		return buffer;
	}
}
