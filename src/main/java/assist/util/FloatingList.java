package assist.util;

import assist.exceptions.ObjectNotFoundException;
import assist.fx.ObservableFloatingList;

import java.util.Collection;
import java.util.List;

/**
 * Visible index i is stored at i - startAt; e.g. with startAt 3, get(5) reads stored position 2.
 */
public class FloatingList<E> extends LabeledList<E> implements NegativeIndexableList<E> {
	private static final long serialVersionUID = 1L;

	protected int startAt = 0;
	
	
	public FloatingList() {
		super();
	}
	
	
	public FloatingList(int startAt) {
		super();
		this.startAt = startAt;
	}
	
	
	public FloatingList(String label) {
		super(label);
	}
	
	
	public FloatingList(String label, int startAt) {
		super(label);
		this.startAt = startAt;
	}
	
	
	public FloatingList(String label, int startAt, int initialCapacity) {
		super(label, initialCapacity);
		this.startAt = startAt;
	}
	
	
	public FloatingList(String label, Collection<? extends E> c) {
		super(c);
		this.label = label;
	}
	
	
	public FloatingList(Collection<? extends E> c) {
		super(c);
	}
	
	
	/**
	 * Add an element at the given index.<br />
	 * If the given index is greater or equal to <code>startsAt()</code>, then this method is equivalent to the overridden method.
	 * Else, the list will be shifted and the element added at the <code>lowestIndex</code>.<br />
	 */
	@Override
	public void add(int index, E e) {
		// An index below startAt first lowers startAt to that index, so the element goes to stored
		// position 0; e.g. with startAt 5, add(2, x) sets startAt to 2 and puts x at stored 0.
		if (index < startAt) {
			// Shift list by the absolute value of the difference between index and the first index
			shiftList(startAt - index);
			
			// Check for space
			bufferTo(index - startAt);
			
			setSuper(index - startAt, e);
		}
		
		else {
			// Check for space
			bufferTo(index - startAt - 1);
			
			super.add(index - startAt, e);
		}
	}
	
	
	/**
	 * Replaces the element at the specified position in this list with the specified element.<br />
	 * If the new element is added to the beginning of the list (<code>index</code> < <code>startsAt()</code>),
	 * the list will be shifted first.
	 */
	@Override
	public E set(int index, E e) {
		if (index < startAt) {
			// Shift list by the absolute value of the difference between index and the first index
			shiftList(startAt - index);
			
			// Check for space
			bufferTo(index - startAt);
			
			return setSuper(index - startAt, e);
		}
		else {
			// Check for space
			bufferTo(index - startAt);
			
			return setSuper(index - startAt, e);
		}
	}
	
	
	/**
	 * Returns the element at the given index.<br />
	 * This may be ahead in the list visually.
	 * @throws IndexOutOfBoundsException    There is no element at the given <code>index</code>.
	 */
	@Override
	public E get(int index) {
		return super.get(index - startAt);
	}
	
	
	/**
	 * Removes and returns the element at the given index, may be ahead in the list visually.
	 * @throws IndexOutOfBoundsException    An element at <code>index</code> does not exist.
	 */
	@Override
	public E remove(int index) {
		return super.remove(index - startAt);
	}
	
	
	/**
	 * Returns the size of the <code>FloatingList</code> as if the list started at 0.
	 */
	@Override
	public int size() {
		// startAt positions are counted as well; e.g. startAt 3 with 4 stored elements gives 7.
		// Loops therefore run from startsAt() up to size().
		return startAt + super.size();
	}
	
	
	/**
	 * Returns the index of the first occurrence of the specified element in this list,
	 * taking into account the offset starting index.
	 * @param o    object to search for
	 * @throws ObjectNotFoundException    the list does not contain the object
	 */
	@Override
	public int indexOf(Object o) {
		int place = super.indexOf(o);
		// Unlike List.indexOf, a missing element throws ObjectNotFoundException instead of
		// returning -1.
		if (place == -1) throw new ObjectNotFoundException();
		
		// Returns the visible index of the element
		return place + startAt;
	}
	
	
	/**
	 * Returns true if the list holds the element; unlike indexOf, a missing element is no error.
	 */
	@Override
	public boolean contains(Object o) {
		return super.indexOf(o) >= 0;
	}
	
	
	/**
	 * Returns a view of the portion of this list between the specified fromIndex, inclusive, and toIndex, exclusive.<br />
	 * <br />
	 * NOTE: Shifting the list afterwards invalidates the sublist.<br />
	 */
	@Override
	public List<E> subList(int fromIndex, int toIndex) {
		return super.subList(fromIndex - startAt, toIndex - startAt);
	}
	
	
	/**
	 * Returns the index of the first visual element.<br />
	 * It will be lowered if add( <code>index</code> , <code>element</code> ) was called with an index below it.
	 */
	@Override
	public int startsAt() {
		return startAt;
	}
	
	
	public int actualSize() {
		return super.size();
	}
	
	
	@Override
	public void swap(int index1, int index2) {
		// get and set apply the offset themselves, so both arguments are visible indices.
		E temp = this.get(index1);
		
		// Set first index
		this.set(index1, this.get(index2));
		
		// Set second index
		this.set(index2, temp);
	}
	
	
	/**
	 * Removes the range from <code>fromIndex</code> to <code>toIndex</code> using the startsAt() offset.
	 */
	@Override
	public void removeRange(int fromIndex, int toIndex) {
		super.removeRange(fromIndex - startAt, toIndex - startAt);
	}
	
	
	/**
	 * Converts a visual index to an index of the underlying list.
	 */
	public int convertIndex(int index) {
		return index - startAt;
	}
	
	
	@Override
	public ObservableFloatingList<E> toObservable() {
		ObservableFloatingList<E> elements = new ObservableFloatingList<>(startAt);
		for (E element : this)
			elements.add(element);
		
		return elements;
	}
	
	
	@Override
	public FloatingList<E> clone() {
		// The copy starts with the same label and startAt.
		FloatingList<E> myClone = new FloatingList<E>(label, startAt);
		for (E e : this) {
			myClone.add(e);
		}
		return myClone;
	}
	
	
	/**
	 * Creates a shallow copy with the same {@link #label} and {@link #startAt} as <code>this</code> instance.
	 * 
	 * @see #deconstruct()
	 */
	private FloatingList<E> pseudoClone() {
		FloatingList<E> myClone = new FloatingList<E>(label, startAt);
		for (E e : this) {
			myClone.add(e);
		}
		return myClone;
	}
	
	
	private void bufferTo(int pos) {
		// Pads until actualSize() exceeds pos; a pos already below actualSize() adds nothing.
		while (this.actualSize()  <= pos)
			this.pad();
	}
	
	
	protected E getActual(int index) {
		return super.get(index);
	}
	
	
	/**
	 * Shift the list. If <code>shiftBy</code> is negative, the list will move right.<br />
	 * <br />
	 * NOTE: This method will invalidate any subLists taken from this FloatingList.
	 */
	public void shiftList(int shiftBy) {
		// Make clone of instance
		FloatingList<E> shallowCopy = pseudoClone();
		
		startAt = startAt - shiftBy;
		
		
		this.clear();
		
		// Copy from clone
		for (int index = shallowCopy.startsAt(); index < shallowCopy.size(); index++)
			this.set(index, shallowCopy.get(index));
		
		// Destroy the shallowCopy's references
		shallowCopy.deconstruct();
	}
	
	
	public void debug() {
		for (int index = this.startsAt(); index < this.size(); index++) {
			qp("(" + index + "," + this.get(index) + ")");
		}
	}
	
	
	@Override
	public FloatingListIterator<E> iterator() {
		// Iterates visible indices from startsAt() up to size().
		return new FloatingListIterator<>(this);
	}
}
