package assist.util;

import assist.ActuallyCloneable;

import java.util.Collection;

/**
 * A list that never holds an element twice. Adding an element already present moves it instead of
 * duplicating it.
 */
public class ListSet <E>
extends LabeledList<E> {
	private static final long serialVersionUID = 1L;
	//
	public ListSet(){
		super();
	}
	public ListSet(int initialCapacity){
		super(initialCapacity);
	}
	public ListSet(String label){
		super();
		this.label = label;
	}
	public ListSet(String label, int initialCapacity){
		super(initialCapacity);
		this.label = label;
	}
	public ListSet(String label, Collection<? extends E> c) {
		super(label);
		// Added one by one, so a repeated element is kept once.
		for (E e : c)
			add(e);
	}
	public ListSet(Collection<? extends E> c){
		this(null, c);
	}
	//
	@Override
	public boolean add(E e){
		// Returns true only when the size grew, so re-adding a present element, which moves it to
		// the end, returns false.
		int size = size();
		add(size, e);
		if (size!=size()){
			return true;
		}
		return false;
	}
	@Override
	public void add(int index, E e){
		if (index<0)
			throw new IndexOutOfBoundsException("Bad Index: "+index);
		//
		if (!contains(e)){
			//proceed normally
			while (index>size()){
				super.add(null);//extend the list with nulls
			}
			//
			super.add(index, e);
		}else {
			//remove the existing element and then re-add; positions after it move down by one
			if (indexOf(e)<index)
				index--;
			super.remove(e);
			//
			while (index>size()){
				super.add(null);//extend the list with nulls
			}
			//
			super.add(index, e);
		}
	}
	@Override
	public E set(int index, E e){
		if (index<0)
			throw new IndexOutOfBoundsException("Bad Index: "+index);
		//
		if (!contains(e)){
			//proceed normally
			while (index>=size()){
				super.add(null);//extend the list with nulls
			}
			return super.set(index, e);
		}else {
			//remove the existing element, then write over the one that stood at index; positions
			//after the removed copy move down by one
			int at = indexOf(e);
			if (at==index)
				return super.set(index, e);
			if (at<index)
				index--;
			super.remove(e);
			//
			while (index>=size()){
				super.add(null);//extend the list with nulls
			}
			//
			return super.set(index, e);
		}
	}
	@Override
	public ListSet<E> clone(){
		ListSet<E> myClone = new ListSet<E>(label);
		for (E e : this){
			if (e instanceof ActuallyCloneable){
				myClone.add(((ActuallyCloneable<E>)e).clone());
			}else {
				myClone.add(e);
			}
		}
		return myClone;
	}
	@Override
	public ListSet<E> pseudoclone(){
		ListSet<E> myClone = new ListSet<E>(label);
		for (E e : this){
			myClone.add(e);
		}
		return myClone;
	}
	@Override
	protected E setSuper(int index, E e){
		// Drops an existing copy before writing, so the index refers to the list after that
		// removal.
		if (this.contains(e)){
			super.remove(e);
		}
		return super.set(index, e);
	}
}
