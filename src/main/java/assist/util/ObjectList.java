/*
 * Specializes the labeled list to Object elements. It adds lookups that return the first element
 * of a given type, and a clone that keeps the ObjectList type.
 */
package assist.util;

import assist.ActuallyCloneable;

import java.util.Collection;

public class ObjectList
extends LabeledList<Object> {
	private static final long serialVersionUID = 1L;
	//
	public ObjectList(){
		super();
	}
	public ObjectList(int initialCapacity){
		super(initialCapacity);
	}
	public ObjectList(String label){
		super(label);
	}
	public ObjectList(String label, int initialCapacity){
		super(label, initialCapacity);
	}
	public ObjectList(String label, Collection<Object> c) {
		super(c);
		this.label = label;
	}
	public ObjectList(Collection<Object> c){
		super(c);
	}
	public ObjectList clone(){
		ObjectList myClone = new ObjectList(label);
		for (Object obj : this){
			if (obj instanceof ActuallyCloneable){
				myClone.add(((ActuallyCloneable<?>)obj).clone());
			}else {
				myClone.add(obj);
			}
		}
		return myClone;
	}
	/**
	 * Each getFirst lookup scans from index 0 and returns null when no element matches. Null
	 * elements never match, and getFirstInt matches only a boxed Integer, not other number types.
	 */
	public char[] getFirstCharArray(){
		for (int index=0; index<size(); index++){
			if (get(index) instanceof char[]){
				return (char[]) get(index);
			}
		}
		return null;
	}
	public String getFirstString(){
		for (int index=0; index<size(); index++){
			if (get(index) instanceof String){
				return (String) get(index);
			}
		}
		return null;
	}
	public Integer getFirstInt(){
		for (int index=0; index<size(); index++){
			if (get(index) instanceof Integer){
				return (Integer) get(index);
			}
		}
		return null;
	}
}
