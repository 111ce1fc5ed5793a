/*
 * Adds an optional label to a HashSet. When set, the label replaces the contents in toString and
 * takes part in equals against another labeled set. Elements can also be read by position in the
 * set's current iteration order.
 */
package assist.util;

import assist.ActuallyCloneable;
import assist.Labeled;
import assist.base.ToolBase;
import assist.base.ToolBeltLimited;

import java.util.HashSet;

public class LabeledSet <E>
extends HashSet<E> 
implements ActuallyCloneable, Labeled, PseudoList<E>, ToolBeltLimited {
	private static final long serialVersionUID = 1L;
	protected String label;
	//
	public LabeledSet(){
		super();
	}
	public LabeledSet(String label){
		super();
		this.label = label;
	}
	/**Adds each of the given elements.
	 * @param elements new elements to add
	 */
	public void addAll(E... elements){
		for (E elt : elements){
			super.add(elt);
		}
	}
	/**
	 * Copies the set to an array on every call and indexes into it. Positions follow HashSet
	 * iteration order and can shift after any change, and a negative index fails at the array
	 * access.
	 */
	public E get(int indexOrKey){
		if (indexOrKey>=size())
			throw new IndexOutOfBoundsException();
		//
		Object[] contents = this.toArray();
		return (E)contents[indexOrKey];
	}
	public LabeledSet<E> clone(){
		LabeledSet<E> myClone = new LabeledSet<E>(label);
		for (E e : this){
			if (e instanceof ActuallyCloneable){
				myClone.add(((ActuallyCloneable<E>)e).clone());
			}else {
				myClone.add(e);
			}
		}
		return myClone;
	}
	public LabeledSet<E> pseudoclone(){
		LabeledSet<E> myClone = new LabeledSet<E>(label);
		for (E e : this){
			myClone.add(e);
		}
		return myClone;
	}
	public String label(){
		return label;
	}
	public boolean equals(Object other){
		if (other==null)
			return false;
		// Any HashSet is accepted. Labels are checked only when the other set is also a
		// LabeledSet, so a plain HashSet with the same elements matches.
		if (other instanceof HashSet<?>){
			HashSet<?> otherSet = ((HashSet<?>)other);
			if (otherSet instanceof LabeledSet<?>){
				if (this.label!=null){
					if (!this.label.equals(((LabeledSet<?>)otherSet).label))
						return false;
				}else {
					if (((LabeledSet<?>)otherSet).label!=null)
						return false;
				}
			}
			if (this.size()!=otherSet.size())
				return false;
			for (Object obj : this){
				if (otherSet.contains(obj))
					continue;
				else
					return false;
			}
			return true;
		}
		return false;
	}
	public final String superToString(){
		return super.toString();
	}
	public String toString(){
		return (label==null ? super.toString() : label);
	}
	//
	protected static final void qp(Object value){
		ToolBase.qp(value);
	}
	protected static final void qerr(Object value){
		ToolBase.qerr(value);
	}
}
