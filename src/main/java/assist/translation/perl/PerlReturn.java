/*
 * Holds return values as a labeled list, in the order they were passed, with a label that can be
 * set later.
 */
package assist.translation.perl;

import assist.util.LabeledList;

import java.io.Serializable;

public class PerlReturn extends LabeledList<Object> implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public PerlReturn(final Object... objects)
	{
		for(final Object o : objects)
			this.add(o);
	}
	
	public void setLabel(final String label)
	{
		this.label = label;
	}
}
