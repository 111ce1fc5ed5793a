/*
 * Maps each key to a set of values by keeping a LabeledHash from keys to LabeledSets, creating a
 * key's set on its first put. A value repeated under one key is stored once, but the same value
 * may sit under several keys. Counting, searching and flattening all walk every key's set.
 */
package assist.util;

import assist.Labeled;
import assist.base.ToolBase;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * This is a special hash which allows a one-to-many mapping between keys and values.
 */
public class LinkingHash<K, V>
extends ToolBase
implements Labeled, Serializable {

	private static final long serialVersionUID = 1L;
	//
	private static final int INIT_CAP = 11;
	private static final float LOAD_FACTOR = 0.75f;
	//
	private LabeledHash<K, Set<V>> internal;
	//
	public LinkingHash(){
		this(null, INIT_CAP, LOAD_FACTOR);
	}
	public LinkingHash(int initialCapacity){
		this(null, initialCapacity, LOAD_FACTOR);
	}
	public LinkingHash(int initialCapacity, float loadFactor){
		this(null, initialCapacity, loadFactor);
	}
	public LinkingHash(String label){
		this(label, INIT_CAP, LOAD_FACTOR);
	}
	public LinkingHash(String label, int initialCapacity){
		this(label, initialCapacity, LOAD_FACTOR);
	}
	public LinkingHash(String label, int initialCapacity, float loadFactor){
		internal = new LabeledHash<K, Set<V>>(label, initialCapacity, loadFactor);
	}
	/**
	 * The set is created unlabeled on first use, and later puts for the same key add to it.
	 */
	public void put(K key, V value){
		if (internal.get(key)==null) {
			internal.put(key, new LabeledSet<V>());
		}
		internal.get(key).add(value);
	}
	public void put(Pair<K, V> pair){
		put(pair.x, pair.y);
	}
	public void setLabel(String label){
		internal.label = label;
	}
	/**
	 * Counts values, not keys: with a mapped to {1, 2} and b mapped to {1}, size is 3.
	 */
	public int size() {
		int size = 0;
		for (K key : internal.keySet()) {
			size += internal.get(key).size();
		}
		return size;
	}
	public boolean isEmpty(){
		if (this.size()==0)
			return true;
		return false;
	}
	public boolean containsKey(Object key){
		return internal.containsKey(key);
	}
	public boolean containsValue(Object value){
		for (K key : internal.keySet()) {
			if (internal.get(key).contains(value))
				return true;
		}
		return false;
	}
	public Set<V> get(Object key){
		return internal.get(key);
	}
	public Set<V> remove(Object key){
		return internal.remove(key);
	}
	public void clear(){
		internal.clear();
	}
	public Set<K> keySet(){
		return internal.keySet();
	}
	public void putAll(final Map<? extends K, ? extends V> m) {
		for (Map.Entry<? extends K, ? extends V> entry : m.entrySet()) {
			put(entry.getKey(), entry.getValue());
		}
	}
	/**
	 * The cast picks LabeledList's Iterable overload. A value held by two keys appears twice in
	 * the result.
	 */
	public Collection<V> values() {
		LabeledList<V> values = new LabeledList<V>();
		for (Set<V> vals : internal.values()){
			values.addAll((Iterable<V>) vals);
		}
		return values;
	}
	public Set<Map.Entry<K, Set<V>>> entrySet() {
		return internal.entrySet();
	}
	@Override
	public String label() {
		return internal.label();
	}
	@Override
	public int hashCode() {
		return internal.hashCode();
	}
	public void toKeysArray(K[] array){
		internal.toKeysArray(array);
	}
	/**
	 * Writes values key by key, starting at index 0. The array needs at least size() slots or the
	 * writes overflow it, and slots past that are left as they were.
	 */
	public void toValuesArray(V[] array){
		int index=0;
		for (K key : keySet()){
			for (V value : internal.get(key)){
				array[index] = value;
				index++;
			}
		}
	}
}
