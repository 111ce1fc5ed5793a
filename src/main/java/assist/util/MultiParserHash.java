/*
 * Maps String keys to values while keeping a reverse table from each value to the set of keys that
 * point to it, so lookups run both ways. put and remove update both tables together and drop a
 * value's reverse entry once its key set is empty. Both tables are labeled from this object's
 * label, so a null label yields "null:forwards" and "null:reverse".
 */
package assist.util;

import assist.Labeled;
import assist.base.ToolBase;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MultiParserHash<E>
extends ToolBase
implements Labeled, Map<String, E> {

	protected String label;
	private final LabeledHash<String, E> f_table;
	private final LabeledHash<E, HashSet<String>> r_table;
	//
	public MultiParserHash(){
		this(null);
	}
	public MultiParserHash(String label){
		this.label = label;
		f_table = new LabeledHash<String, E>(label+":forwards");
		r_table = new LabeledHash<E, HashSet<String>>(label+":reverse");
	}
	public int size() {
		return f_table.size();
	}
	public boolean isEmpty() {
		return f_table.isEmpty();
	}
	public boolean containsKey(Object key) {
		return f_table.containsKey(key);
	}
	public boolean containsValue(Object value) {
		return r_table.containsKey(value);
	}
	public E get(Object key) {
		return f_table.get(key);
	}
	/**
	 * Expects the value to have a reverse entry; the keys come back in HashSet order.
	 */
	public String[] getKeys(E key) {
		HashSet<String> keySet = r_table.get(key);
		String[] out = new String[keySet.size()];
		keySet.toArray(out);
		return out;
	}
	public E put(Pair<String, E> pair){
		return put(pair.x, pair.y);
	}
	/**
	 * For put(a, X), put(b, X), then put(a, Y), the reverse table goes from X→{a, b} to X→{b} and
	 * Y→{a}. The old value's entry is trimmed only when it differs from the new value. Returns the
	 * previous value for the key.
	 */
	public E put(String key, E value) {
		//
		E oldValue = f_table.get(key);
		//
		f_table.put(key, value);
		//
		if (r_table.containsKey(value)){
			r_table.get(value).add(key);
		}else {
			HashSet<String> keySet = new HashSet<String>();
			keySet.add(key);
			r_table.put(value, keySet);
		}
		//
		if (oldValue!=null && !oldValue.equals(value) && r_table.containsKey(oldValue)){
			r_table.get(oldValue).remove(key);//values override key conflicts
			//
			if (r_table.get(oldValue).size()==0){
				//if the set of keys is empty, destroy
				r_table.remove(oldValue);
			}
		}
		//
		return oldValue;
	}
	/**
	 * Maps every given key to the one value, in the order the keys are given.
	 */
	public void put(E value, String... keys){
		for (String key : keys){
			put(key, value);
		}
	}
	public E remove(Object key) {
		E oldValue = f_table.remove(key);
		if (oldValue!=null){
			HashSet<String> keySet = r_table.get(oldValue);
			keySet.remove(key);
			if (keySet.size()==0){
				r_table.remove(oldValue);
			}
		}
		return oldValue;
	}
	public void putAll(Map<? extends String, ? extends E> m) {
		Set<? extends String> keys = m.keySet();
		for (String key : keys){
			this.put(key, m.get(key));
		}
	}
	public void clear() {
		f_table.clear();
		r_table.clear();
	}
	public Set<String> keySet() {
		return f_table.keySet();
	}
	public Set<E> valueSet(){
		return r_table.keySet();
	}
	public Collection<E> values() {
		return f_table.values();
	}
	public Set<Entry<String, E>> entrySet() {
		return f_table.entrySet();
	}
	public String label(){
		return label;
	}
}
