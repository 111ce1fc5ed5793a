/*
 * A string-to-string dictionary backed by a Hashtable; the varargs constructor stores each Pair's
 * x as key and y as value, and a repeated key keeps the last value.
 */
package assist.translation.python;

import assist.util.Pair;

import java.util.Hashtable;

public class PyDict extends PythonTranslator {
	Hashtable<String, String> hash = new Hashtable<String, String>();

	public PyDict(Pair<String, String> ... args) {
		for (Pair<String, String> p : args)
			hash.put(p.x, p.y);
	}
	
	public PyDict() {
		
	}
	
	public String get(String key) {
		return hash.get(key);
	}
	
	/**
	 * Hashtable rejects a null key or value with a NullPointerException, so neither can be stored.
	 */
	public void add(String key, String value) {
		hash.put(key, value);
	}
	
	public String remove(String key) {
		return hash.remove(key);
	}
	
	public int size() {
		return hash.size();
	}

}
