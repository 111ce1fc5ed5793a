/*
 * A Perl-style hash: a LabeledHash keyed by strings. Its constructors mirror HashMap's, with an
 * optional label. It also offers lookup by an integer key and conversion to a hash of Object
 * values.
 */
package assist.translation.perl;

import assist.util.LabeledHash;

import java.util.Map;
import java.util.Set;

public class PerlHash<E> extends LabeledHash<String, E>
{
	private static final long serialVersionUID = 1L;
	
	public PerlHash()
	{
	}
	
	public PerlHash(final int initialCapacity)
	{
		super(initialCapacity);
	}
	
	public PerlHash(final int initialCapacity, final float loadFactor)
	{
		super(initialCapacity, loadFactor);
	}
	
	public PerlHash(final Map<String, ? extends E> t)
	{
		super(t);
	}
	
	public PerlHash(final String label)
	{
		this.label = label;
	}
	
	public PerlHash(final String label, final int initialCapacity)
	{
		super(initialCapacity);
		this.label = label;
	}
	
	public PerlHash(final String label, final int initialCapacity, final float loadFactor)
	{
		super(initialCapacity, loadFactor);
		this.label = label;
	}
	
	public PerlHash(final String label, final Map<String, ? extends E> t)
	{
		super(t);
		this.label = label;
	}
	
	public E get(final int key)
	{
		// Looks up the decimal form of the key, so get(42) reads the entry stored under "42".
		return super.get("" + key);
	}
	
	public static PerlHash<Object> toGeneric(final PerlHash<?> input)
	{
		// Each key and its value are put one by one into a new hash. The input's label is not
		// copied.
		final PerlHash<Object> transformed = new PerlHash<>();
		final Set<String> keys = input.keySet();
		for(final String key : keys)
			transformed.put(key, input.get(key));
		return transformed;
	}
}
