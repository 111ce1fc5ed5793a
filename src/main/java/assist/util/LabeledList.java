/*
 * Keeps an ArrayList with an optional label that, when set, replaces the contents in toString and
 * hashCode. Index-based add and set pad with nulls rather than fail past the end. The *Super
 * helpers reach ArrayList's own methods, so subclass overrides can be bypassed. clone copies
 * ActuallyCloneable elements, while pseudoclone shares all of them.
 */
package assist.util;

import assist.ActuallyCloneable;
import assist.Deconstructable;
import assist.Labeled;
import assist.base.ToolBase;
import assist.base.ToolBeltLimited;
import assist.fx.ObservableLabeledList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class LabeledList <E>
extends ArrayList<E>
implements ActuallyCloneable, Deconstructable, Labeled, PseudoList<E>, ToolBeltLimited {

	private static final long serialVersionUID = 1L;
	protected String label;
	//
	public LabeledList(){
		super();
	}
	public LabeledList(int initialCapacity){
		super(initialCapacity);
	}
	public LabeledList(String label){
		super();
		this.label = label;
	}
	public LabeledList(String label, int initialCapacity){
		super(initialCapacity);
		this.label = label;
	}
	public LabeledList(String label, Collection<? extends E> c) {
		super(c);
		this.label = label;
	}
	public LabeledList(Collection<? extends E> c){
		super(c);
	}
	//
	@Override
	//Note: Must overwrite this bc otherwise if index > size(), exceptions are raised
	public void add(int index, E e){
		// Only negative indexes are refused. For size 2, add(5, x) appends nulls at 2, 3 and 4,
		// then inserts x at 5, leaving size 6.
		if (index<0)
			throw new IndexOutOfBoundsException("Bad Index: "+index);
		//
		while (index>super.size()){
			super.add(null);//extend the list with nulls
		}
		//
		super.add(index, e);
	}
	@Override
	public E set(int index, E e){
		// This pads one slot further than add, because the slot must exist before it is
		// overwritten. On size 2, set(5, x) pads to size 6 and returns the null it overwrote.
		if (index<0)
			throw new IndexOutOfBoundsException("Bad Index: "+index);
		//
		while (index>=super.size()){
			super.add(null);//extend the list with nulls
		}
		//
		return super.set(index, e);
	}
	public final E getSuper(int index){
		return super.get(index);
	}
	/**
	 * This does no null padding, so the index must already be in range; ListSet overrides it.
	 */
	protected E setSuper(int index, E e){
		return super.set(index, e);
	}
	final boolean addSuper(E e){
		return super.add(e);
	}
	/**
	 * Each element goes through this.add, so a subclass's add rules apply. The result is true if
	 * any add changed the list, and false when no elements are given.
	 */
	public boolean addAll(@SuppressWarnings("unchecked") E... elements){
		boolean changed = false;
		for (E element : elements){
			boolean val = this.add(element);
			changed = changed || val;
		}
		return changed;
	}
	public boolean addAll(List<E> elements){ 
		return addAllInternal(elements); 
	}
	public boolean addAll(Iterable<E> elements){ 
		return addAllInternal(elements); 
	}
	//
	private boolean addAllInternal(Iterable<E> elements){
		boolean changed = false;
		for (E element : elements){
			boolean val = this.add(element);
			changed = changed || val;
		}
		return changed;
	}
	public String label(){ return label; }
	public void pad(){
		super.add(null);
	}
	public int nulls(){
		int nulls = 0;
		for (E e : this){
			if (e==null)
				nulls++;
		}
		return nulls;
	}
	/**
	 * Both get calls run before either set, so an out-of-range index throws before anything
	 * changes.
	 */
	public void swap(int index1, int index2){
		E temp = get(index1);
		set(index1, get(index2));
		set(index2, temp);
	}
	public void removeRange(int fromIndex, int toIndex){
		super.removeRange(fromIndex, toIndex);
	}
	/**
	 * A labeled list hashes by its label alone and ignores its contents; an unlabeled one uses
	 * ArrayList's element hash.
	 */
	public int hashCode(){
		if (label!=null)
			return label.hashCode();
		return super.hashCode();
	}
	/**
	 * On an empty list the index is -1, and ArrayList.remove throws IndexOutOfBoundsException.
	 */
	public E pop(){
		return this.remove(size()-1);
	}
	public LabeledList<E> clone(){
		LabeledList<E> myClone = new LabeledList<E>(label);
		for (E e : this){
			if (e instanceof ActuallyCloneable){
				myClone.add(((ActuallyCloneable<E>)e).clone());
			}else {
				myClone.add(e);
			}
		}
		return myClone;
	}
	public LabeledList<E> pseudoclone(){
		LabeledList<E> myClone = new LabeledList<E>(label);
		for (E e : this){
			myClone.add(e);
		}
		return myClone;
	}
	public boolean equals(Object other){
		// A String argument is compared with the label, so an unlabeled list never equals one.
		if (other instanceof String){
			return label!=null && label.equals(other);
		}else if (other instanceof LabeledList<?>){
			LabeledList<?> _other = ((LabeledList<?>)other);
			if (label!=null && _other.label!=null) {
				if (!label.equals(_other.label))
					return false;
			}else if (label!=null || _other.label!=null) {
				return false;
			}
			// Stored elements are compared, so a floating list's start must match too: equal sizes
			// with equal stored counts mean equal starts.
			if (size()!=_other.size() || !Arrays.equals(toArray(), _other.toArray()))
				return false;
		}else {
			return false;
		}
		return true;
	}
	public ObservableLabeledList<E> toObservable(){
		ObservableLabeledList<E> elements = new ObservableLabeledList<E>();
		for (E element : this){
			elements.add(element);
		}
		return elements;
	}
	public final String superToString(){
		return super.toString();
	}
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
