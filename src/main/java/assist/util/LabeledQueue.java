/*
 * Mirrors the labeled list on a LinkedList: an optional label replaces the contents in toString
 * and hashCode, and index-based add and set pad with nulls past the end. Unlike the list version,
 * bulk adds append through LinkedList's own add, and equals walks the elements by index.
 */
package assist.util;

import assist.ActuallyCloneable;
import assist.Deconstructable;
import assist.Labeled;
import assist.base.ToolBase;
import assist.base.ToolBeltLimited;
import assist.fx.ObservableLabeledQueue;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class LabeledQueue <E> 
extends LinkedList<E>
implements ActuallyCloneable, Deconstructable, Labeled, PseudoList<E>, ToolBeltLimited {
	private static final long serialVersionUID = 1L;
	protected String label;
	//
	public LabeledQueue(){
		super();
	}
	public LabeledQueue(String label){
		super();
		this.label = label;
	}
	public LabeledQueue(Collection<? extends E> c){
		super(c);
	}
	public LabeledQueue(String label, Collection<? extends E> c) {
		super(c);
		this.label = label;
	}
	//	
	@Override
	//Note: Must overwrite this bc otherwise if index > size(), exceptions are raised
	public void add(int index, E e){
		// For size 1, add(3, x) appends nulls at 1 and 2, then inserts x at 3.
		if (index<0)
			throw new IndexOutOfBoundsException("Bad Index: "+index);
		//
		while (index>size()){
			super.add(null);//extend the list with nulls
		}
		//
		super.add(index, e);
	}
	@Override
	public E set(int index, E e){
		// The loop uses index>=size, one slot more than add, because set needs an existing slot to
		// overwrite.
		if (index<0)
			throw new IndexOutOfBoundsException("Bad Index: "+index);
		//
		while (index>=size()){
			super.add(null);//extend the list with nulls
		}
		//
		return super.set(index, e);
	}
	protected E setSuper(int index, E e){
		return super.set(index, e);
	}
	/**
	 * Appends through LinkedList's add directly, so any add override in a subclass is skipped. The
	 * result is true if any element was added.
	 */
	public boolean addAll(@SuppressWarnings("unchecked") E... elements){
		boolean changed = false;
		for (E element : elements){
			boolean val = super.add(element);
			changed = changed || val;
		}
		return changed;
	}
	public boolean addAll(List<E> elements){ 
		boolean changed = false;
		for (E element : elements){
			boolean val = super.add(element);
			changed = changed || val;
		}
		return changed;
	}
	public String label(){ return label; }
	public int nulls(){
		int nulls = 0;
		for (E e : this){
			if (e==null)
				nulls++;
		}
		return nulls;
	}
	/**
	 * Both get calls run before either set, so an out-of-range index throws with the queue
	 * unchanged.
	 */
	public void swap(int index1, int index2){
		E temp = get(index1);
		set(index1, get(index2));
		set(index2, temp);
	}
	public void removeRange(int fromIndex, int toIndex){
		super.removeRange(fromIndex, toIndex);
	}
	public int hashCode(){
		if (label!=null)
			return label.hashCode();
		return super.hashCode();
	}
	/**
	 * LinkedList's own pop removes the head, but this override removes and returns the last
	 * element instead. It throws IndexOutOfBoundsException when the queue is empty.
	 */
	public E pop(){
		return this.remove(size()-1);
	}
	public LabeledQueue<E> clone(){
		LabeledQueue<E> myClone = new LabeledQueue<E>(label);
		for (E e : this){
			if (e instanceof ActuallyCloneable){
				myClone.add(((ActuallyCloneable<E>)e).clone());
			}else {
				myClone.add(e);
			}
		}
		return myClone;
	}
	public LabeledQueue<E> pseudoclone(){
		LabeledQueue<E> myClone = new LabeledQueue<E>(label);
		for (E e : this){
			myClone.add(e);
		}
		return myClone;
	}
	/**
	 * Both labels must be null or equal. Then the elements are compared pairwise by index, with
	 * null matching only null. A String argument is matched against the label.
	 */
	public boolean equals(Object other){
		if (other instanceof String){
			return label!=null && label.equals(other);
		}else if (other instanceof LabeledQueue<?>){
			LabeledQueue<?> _other = ((LabeledQueue<?>)other);
			if (label!=null && _other.label!=null) {
				if (!label.equals(_other.label))
					return false;
			}else if (label!=null || _other.label!=null) {
				return false;
			}
			if (size()!=_other.size())
				return false;
			for (int index=0; index<size(); index++){
				if (get(index)==null){
					if (_other.get(index)!=null){
						return false;
					}
				}else if (!get(index).equals(_other.get(index))){
					return false;
				}
			}
		}else {
			return false;
		}
		return true;
	}
	/**
	 * The new observable queue is built without a label.
	 */
	public ObservableLabeledQueue<E> toObservable(){
		ObservableLabeledQueue<E> elements = new ObservableLabeledQueue<E>();
		for (E element : this){
			elements.add(element);
		}
		return elements;
	}
	public final String superToString(){
		return super.toString();
	}
	/**
	 * Calls finalize directly and drops any Throwable it throws.
	 */
	public void deconstruct(){
		try {
			this.finalize();
		} catch (Throwable e) {}
	}
	@Override
	public String toString(){
		if (label!=null)
			return label;
		return super.toString();
	}
	//
	protected static final void qp(Object value){
		ToolBase.qp(value);
	}
	protected static final void qerr(Object value){
		ToolBase.qerr(value);
	}
}
