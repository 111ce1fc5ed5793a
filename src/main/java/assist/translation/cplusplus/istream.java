/*
 * Splits text, given directly or read from a file, into whitespace-separated fields and hands them
 * out one at a time. Each read advances pos and reset rewinds it. A clone gets its own copy of the
 * fields and the position, so it advances independently.
 */
package assist.translation.cplusplus;

import assist.ActuallyCloneable;
import assist.base.FileToolBase;
import assist.base.ToolBase;
import assist.util.LabeledList;

import java.util.Iterator;

/**
 * This is NOT a real istream. It's just a translator class.
 */
public class istream extends ToolBase implements ActuallyCloneable, Iterator<String>
{
	private final String[] fields;
	private int pos = 0;
	
	public istream(final String string)
	{
		// Leading whitespace yields an empty first field: " 1 2" splits into "", "1" and "2".
		this.fields = string.split("\\s+");
	}
	
	private istream(final istream cloneFrom)
	{
		this.fields = new String[cloneFrom.fields.length];
		System.arraycopy(cloneFrom.fields, 0, this.fields, 0, this.fields.length);
		this.pos = cloneFrom.pos;
	}
	
	public istream(final filebuf inbuf)
	{
		final String[] lines = FileToolBase.getFileLines(inbuf.file());

		final LabeledList<String> value_list = new LabeledList<>();
		
		// The fields of each line are appended in line order. An empty line adds one empty field.
		for(final String line : lines)
			value_list.addAll(line.split("\\s+"));
		
		this.fields = new String[value_list.size()];
		value_list.toArray(this.fields);
	}

	@Override
	public boolean hasNext() 
	{ 
		if(this.pos < this.fields.length)
			return true;
		return false; 
	}

	@Override
	public String next()
	{ 
		// Callers check hasNext first. Past the end the array access throws, and pos has already
		// been advanced.
		this.pos++;
		return this.fields[this.pos - 1]; 
	}
	
	public int nextInt()
	{
		// Parses before advancing, so a NumberFormatException leaves pos on the field that failed
		// to parse.
		final int val = Integer.parseInt(this.fields[this.pos]);
		
		this.pos++;
		
		return val;
	}
	
	public void reset()
	{
		this.pos = 0;
	}
	
	@Override
	public istream clone()
	{
		return new istream(this);
	}
	
	@Override
	public int hashCode()
	{
		return this.toString().hashCode();
	}
	
	@Override
	public boolean equals(final Object other)
	{
		if(other instanceof istream)
		{
			final istream o = (istream) other;
			// Compares the fields only; the read position does not affect equality.
			if(this.fields.length != o.fields.length)
				return false;
			for(int index = 0; index < this.fields.length; index++)
				if(!this.fields[index].equals(o.fields[index]))
					return false;
			return true;
		}
		return false;
	}
	
	@Override
	public String toString()
	{
		return ToolBase.getStr(this.fields);
	}
}
