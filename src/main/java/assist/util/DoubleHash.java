package assist.util;

import assist.Labeled;
import assist.base.ToolBase;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A <tt>DoubleHash</tt> is a pair of <tt>java.util.HashMap</tt>s with keys and values inverted.<br />
 * Use to store pairs of objects (eg. <i>"String" <-> "int"</i> dictionary).<br />
 * 
 * @see HashMap
 */
public class DoubleHash<K, V> extends ToolBase implements Labeled, Map<K, V>, Serializable {
	private static final long serialVersionUID = 1L;
	
	
	protected String label;
	protected final boolean allowNull;
	
	// For reading like a normal map
	private final HashMap<K, V> f_map = new HashMap<K, V>();
	// For reading backwards
	private final HashMap<V, K> r_map = new HashMap<V, K>();
	
	
	/**
	 * Creates a <tt>DoubleHash</tt> that does not allow null values.
	 */
	public DoubleHash() {
		this(null, false);
	}
	
	
	/**
	 * Creates a <tt>DoubleHash</tt> with the given label that does not allow null values.
	 * @param label
	 */
	public DoubleHash(String label) {
		this(label, false);
	}

	
	/**
	 * Creates a <tt>DoubleHash</tt> with the given label and nullability.
	 * @param label
	 * @param allowNull    whether or not null values will be accepted by put() or putAll()
	 */
	public DoubleHash(String label, boolean allowNull) {
		this.label = label;
		this.allowNull = allowNull;
	}
	
	
	@Override
	public V put(K key, V value) {
		// Get original value (or null)
		V retval = f_map.get(key);
		
		if (allowNull) {
			// add pair to maps
			link(key, value);
			
			// return the original
			return retval;
		}
		else if (key == null || value == null) {
			// With allowNull false, a null key or value is rejected before either map changes, so
			// both maps stay as they were.
			throw new NullPointerException("Null values prohibitied in this DoubleHash.");
		}
		else {
			// add pair to maps
			link(key, value);
			
			// return the original
			return retval;
		}
	}
	
	
	/**
	 * Same null rule as put(K, V): x is the key and y is the value. The previous value is not
	 * returned.
	 */
	public void put(Pair<K,V> pair) {
		if (allowNull) {
			// add pair to maps
			link(pair.x, pair.y);
		}
		else if (pair.x == null || pair.y == null) {
			throw new NullPointerException("Null values prohibitied in this DoubleHash.");
		}
		else {
			// add pair to maps
			link(pair.x, pair.y);
		}
	}
	
	
	/**
	 * Maps the key to the value both ways, first dropping the reverse entry that still points from
	 * the key's old value to the key.
	 */
	private void link(K key, V value) {
		r_map.remove(f_map.get(key), key);
		f_map.put(key, value);
		r_map.put(value, key);
	}
	
	
	@Override
	public V get(Object key) {
		return f_map.get(key);
	}
	
	
	/**
	 * Reverse lookup from value to key; returns null when the value is absent.
	 */
	public K getKey(Object value) {
		return r_map.get(value);
	}
	
	
	@Override
	public String label() {
		return label;
	}
	
	
	@Override
	public boolean equals(Object other) {
		if (other == null) return false;
		
		// Any CharSequence is compared with the label only; with a null label the result is always
		// false.
		if (other instanceof CharSequence)
			return other.toString().equals(label);
		
		// Two DoubleHash instances are compared entry by entry in both directions. Labels are not
		// compared here.
		if (other instanceof DoubleHash) {
			DoubleHash<?, ?> otherHash = (DoubleHash<?, ?>)other;
			
			// Exit immediately if the sizes do not match
			if (otherHash.size() != this.size())
				return false;
			
			// Compare them the same ways
			Set<K> f_keySet = f_map.keySet();
			Set<V> r_keySet = r_map.keySet();
			
			// Compare forwards
			for (K key : f_keySet) {
				if (! otherHash.f_map.containsKey(key))
					return false;
				
				else if (! (f_map.get(key) == null) == (otherHash.f_map.get(key) == null))
					return false;
				
				else if (! Objects.equals(f_map.get(key), otherHash.f_map.get(key)))
					return false;
			}
			
			// Compare backwards
			for (V value : r_keySet) {
				if (! otherHash.r_map.containsKey(value))
					return false;
				
				else if (! (r_map.get(value) == null) == (otherHash.r_map.get(value) == null))
					return false;
				
				else if (! Objects.equals(r_map.get(value), otherHash.r_map.get(value)))
					return false;
			}
			
			return true;
		}
		else return false;
	}
	
	
	@Override
	public int size() {
		// Putting a value that is already mapped from another key repoints r_map to the new key
		// while f_map keeps both keys, so the two maps can differ in size; the larger size is
		// reported.
		return (f_map.size() > r_map.size()) ? f_map.size() : r_map.size();
	}
	
	
	@Override
	public boolean isEmpty() {
		if (f_map.size() == 0 && r_map.size() == 0) return true;
		else return false;
	}
	
	
	@Override
	public boolean containsKey(Object key) {
		// A key is held when it maps forwards, even after its value was put under another key.
		if (f_map.containsKey(key))
			return true;
		else
			return false;
	}
	
	
	@Override
	public boolean containsValue(Object value) {
		if (f_map.containsValue(value) && r_map.containsKey(value))
			return true;
		else
			return false;
	}
	
	
	@Override
	public V remove(Object key) {
		V retval = f_map.remove(key);
		// r_map is cleaned only when the removed value is non-null.
		if (retval != null)
			r_map.remove(retval);
		
		return retval;
	}
	
	
	public void removePair(Pair<K,V> pair) {
		// x and y are removed independently; this does not check that x actually mapped to y.
		f_map.remove(pair.x);
		r_map.remove(pair.y);
	}
	
	
	@Override
	public void putAll(Map<? extends K, ? extends V> m) {
		Set<? extends K> keys = m.keySet();
		
		for (K key : keys) {
			// Each entry goes through put, so the null rule applies per entry. If one entry
			// throws, the earlier entries stay stored.
			put(key, m.get(key));
		}
	}
	
	
	@Override
	public void clear() {
		f_map.clear();
		r_map.clear();
	}
	
	
	/**
	 * WARNING: This is the same as the keySet() from the forward-map table.<br />
	 * Treat the elements of this <tt>DoubleHash</tt> accordingly.
	 */
	@Override
	public Set<K> keySet() {
		// This is a live view of f_map; removing through it leaves r_map unchanged.
		return f_map.keySet();
		
	}
	
	
	/**
	 * WARNING: This is the same as the values() from the forward-map table.<br />
	 * Treat the elements of this <tt>DoubleHash</tt> accordingly.
	 */
	@Override
	public Collection<V> values() {
		return f_map.values();
		
	}
	
	
	/**
	 * WARNING: This is the same as the entrySet() from the forward-map table.<br />
	 * Treat the elements of this <tt>DoubleHash</tt> accordingly.
	 */
	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		return f_map.entrySet();
	}
	
	
	/**
	 * Determines whether or not the <tt>DoubleHash</tt> allows null keys or values.
	 */
	public boolean allowsNullKeys() {
		// One flag governs both keys and values.
		return allowNull;
	}
	
	
	@Override
	public String toString() {
		if (this.label != null)
			return this.label;
		
		else
			return getClassName() + ": " + superToString();
	}
}
