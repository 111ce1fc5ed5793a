/*
 * Yields a LabeledHash's entries as Pair objects, in sorted key order when every key is Comparable
 * and otherwise in the order toArray returned them. Keys are captured once at construction, while
 * each value is read from the table when next() is called.
 */
package assist.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

/**
 * An iterator for LabeledHash. Generates Pair<K,V>.
 */
public class HashIterator<K, V> implements Iterator<Pair<K,V>> {	
	private final LabeledHash<K, V> table;
	private final Object[] keys;
	private int arrayIndex = 0;
	
	
	public HashIterator(LabeledHash<K, V> table) {
		Objects.requireNonNull(table, "Cannot iterate over a null instance of LabeledHash");
		this.table = table;
		
		// Get the key array
		keys = table.toArray().x;
		
		// Pre-sort the array if the objects are comparable
		boolean allComparable = true;
		for (Object key : keys)
			if (! (key instanceof Comparable<?>))
				{allComparable = false; break;}
		if (allComparable)
			Arrays.sort(keys);
	}
	
	
	@Override
	public boolean hasNext() {
		if (arrayIndex < keys.length)
			return true;
		else
			return false;
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	public Pair<K, V> next() {
		Pair<K, V> retval = new Pair<>();
		retval.x = (K)keys[arrayIndex];
		// A key removed from the table since construction gives a null value here.
		retval.y = table.get(keys[arrayIndex]);
		arrayIndex++;
		return retval;
	}
	
}
