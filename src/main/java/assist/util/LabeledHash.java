package assist.util;

import assist.Labeled;
import assist.base.ToolBase;
import assist.base.ToolBeltLimited;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

/**
 * A wrapper for the <tt>java.util.Hashtable</tt> that contains a label.
 * 
 * @see java.util.Hashtable
 */
public class LabeledHash<K, V> extends Hashtable<K, V> implements Labeled, ToolBeltLimited, Iterable<Pair<K,V>> {
	private static final long serialVersionUID = 1L;

	protected String label;
	
	
	/**
	 * Creates a new instance of the hashtable.
	 * See <tt>java.util.Hashtable</tt>.
	 */
	public LabeledHash() {
		super();
	}
	
	
	/**
	 * Creates a new instance of the hashtable.
	 * See <tt>java.util.Hashtable</tt>.
	 * @param initialCapacity    the initial number of buckets
	 */
	public LabeledHash(int initialCapacity) {
		super(initialCapacity);
	}
	
	
	/**
	 * Creates a new instance with a custom load factor.
	 * See <tt>java.util.Hashtable</tt>.
	 * @param initialCapacity    the initial number of buckets
	 * @param loadFactor    determines at what point the hash table resizes the bucket array
	 */
	public LabeledHash(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
	}
	
	
	/**
	 * Constructs a new hashtable with the same mappings as the specified Map.
	 * See <tt>java.util.Hashtable</tt>.
	 */
	public LabeledHash(Map<? extends K, ? extends V> t) {
		super(t);
	}
	
	
	/**
	 * Creates a new instance of the hashtable.<br />
	 * 
	 * @param label    associate a label to the hashtable.
	 */
	public LabeledHash(String label) {
		super();
		this.label = label;
	}
	
	
	/**
	 * Creates a new instance of the hashtable.<br />
	 * See <tt>java.util.Hashtable</tt>.
	 * @param label
	 * @param initialCapacity    the initial number of buckets
	 */
	public LabeledHash(String label, int initialCapacity) {
		super(initialCapacity);
		this.label = label;
	}
	
	
	/**
	 * Creates a new instance with a custom load factor.<br />
	 * See <tt>java.util.Hashtable</tt>.
	 * @param label
	 * @param initialCapacity    the initial number of buckets
	 * @param loadFactor    determines at what point the hash table resizes the bucket array
	 */
	public LabeledHash(String label, int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
		this.label = label;
	}
	
	
	/**
	 * Constructs a new hashtable with the same mappings as the specified Map.<br />
	 * See <tt>java.util.Hashtable</tt>.
	 * @param label
	 * @param t    the map
	 */
	public LabeledHash(String label, Map<? extends K, ? extends V> t) {
		super(t);
		this.label = label;
	}
	
	
	/**
	 * Inserts the pair of key-value as a single entry.<br />
	 * Note that the key must not be null.
	 * @param pair    a non-null key and value for the hashtable mapping
	 * @return    the previous value for the given key, null if there wasn't one
	 */
	public V put(Pair<K,V> pair) {
		// Hashtable rejects a null key or value with NullPointerException.
		return super.put(pair.x, pair.y);
	}
	
	
	/**
	 * If the hashtable is actually named, the label is hashed.
	 * Otherwise, the keys and value are hashed by the parent class.
	 */
	@Override
	public int hashCode() {
		// equals requires matching labels, so hashing only the label keeps equal objects at equal
		// hashes.
		if (label != null)
			return label.hashCode();
		
		else
			return super.hashCode();
	}
	
	
	/**
	 * Returns a <tt>Pair</tt> of arrays containing 1) the keys, 2) the values of this <tt>Hashtable</tt>.
	 */
	public Pair<K[], V[]> toArray() {
		// Keys and values are filled in the same keySet order, so keyArray[i] maps to valArray[i].
		// Both arrays are Object[] at run time.
		Set<K> keys = keySet();
		LabeledList<K> keyList = new LabeledList<>("List of keys.");
		LabeledList<V> valueList = new LabeledList<>("List of values.");
		
		for (K key : keys) {
			keyList.add(key);
			valueList.add(this.get(key));
		}
		
		// Fill Object arrays from the lists and treat them as the generic array types
		@SuppressWarnings("unchecked")
		K[] keyArray = (K[])new Object[size()];
		keyList.toArray(keyArray);
		
		@SuppressWarnings("unchecked")
		V[] valArray = (V[])new Object[size()];
		valueList.toArray(valArray);
		
		return new Pair<K[], V[]>(keyArray, valArray);
	}
	
	
	public void toKeysArray(K[] array) {
		// The caller must pass an array of at least size() elements, or an
		// ArrayIndexOutOfBoundsException is thrown.
		int index = 0;
		for (K key : this.keySet()) {
			array[index] = key;
			index++;
		}
	}
	
	
	/**
	 * Lines up with toKeysArray only if the table is not changed between the two calls.
	 */
	public void toValuesArray(V[] array) {
		int index = 0;
		for (K key : this.keySet()) {
			array[index] = this.get(key);
			index++;
		}
	}
	
	
	@Override
	public HashIterator<K,V> iterator() {
		return new HashIterator<>(this);
	}
	
	
	@Override
	public String label() {
		return label;
	}
	
	
	/**
	 * Gives the Hashtable listing even when a label is set.
	 */
	public final String superToString() {
		return super.toString();
	}
	
	
	@Override
	public String toString() {
		if (label != null)
			return label;
		else
			return super.toString();
	}
	
	
	@Override
	public boolean equals(Object other) {
		if (other == null) return false;
		
		if (other instanceof LabeledHash) {
			LabeledHash<?, ?> otherHash = (LabeledHash<?, ?>)other;
			
			// First, compare labels if not null
			if (label != null) {
				if (! label.equals(otherHash.label))
					return false;
			}
			else if (otherHash.label != null)
				return false;
			
			// Next, compare key sets
			Set<?> keys1 = keySet();
			Set<?> keys2 = otherHash.keySet();
			// Compare sizes
			if (keys1.size() != keys2.size())
				return false;
			
			// Try to match objects in succession
			for (Object key : keys1) {
				if (! keys2.contains(key))
					return false;
				
				// Hashtable holds no null values, so get(key) is non-null here.
				if (! get(key).equals(otherHash.get(key)))
					return false;
			}
			
			return true;
		}
		else
			return false;
	}
	
	
	public void debugPrintValues() {
	    for (K key : this.keySet())
	    	qp(key + ", " + this.get(key));
	}
	
	
	/**
	 * Prints the object through <tt>ToolBase.qp</tt>.<br />
	 * @param message    the message to be printed
	 */
	public static final void qp(Object message) {
		ToolBase.qp(message);
	}
	
	
	/**
	 * Prints the object through <tt>ToolBase.qerr</tt>.<br />
	 * @param message    the message to be printed
	 */
	public static final void qerr(Object message) {
		ToolBase.qerr(message);
	}
}
