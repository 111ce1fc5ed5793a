package assist.util;

import assist.data.Quantizable;

import java.util.Collection;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Extends {@link LabeledList} to allow for the assigning of weights
 * to each object stored in a given list. The weight-tracking methods
 * keep a running total of the weights as the list is mutated.
 * @param <E> the data type, whose quantized value serves as its weight
 */
public class WeightedList<E extends Quantizable> extends LabeledList<E> {
	/**
	 * Serialization version of WeightedList.
	 */
	private static final long serialVersionUID = 1L;
	//the java serialization for WeightedList object
	private static final String NULL_ERROR_MSG = "WeightedList does not allow null entries.";
	//the message when a null object is put into the list
	protected double totalWeight;
	//the total weight of all of the list's entries, should be updated every time
	//the list is mutated
	/**
	 * Constructs a {@code WeightedList} with no label
	 */
	public WeightedList() {}
	/**
	 * Constructs a {@code WeightedList} with given initial capacity, initialized with no label
	 * @param initialCapacity the initial size of the list
	 */
	public WeightedList(final int initialCapacity) {
		super(initialCapacity);
	}
	/**
	 * Constructs a {@code WeightedList} with given label
	 * @param label label of the list instance
	 */
	public WeightedList(final String label) {
		this.label = label;
	}
	/**
	 * Constructs a {@code WeightedList} with given label and initial capacity
	 * @param label label of the list instance
	 * @param initialCapacity the initial size of the list
	 */
	public WeightedList(final String label, final int initialCapacity) {
		super(initialCapacity);
		this.label = label;
	}
	/**
	 * Adds an element to the list at a specific index
	 * @param index index to add the element to
	 * @param element element to put into the list
	 * @throws NullPointerException when an attempt is made to insert {@code null}
	 */
	@Override
	public void add(final int index, final E element) {
		Objects.requireNonNull(element, NULL_ERROR_MSG);
		// Fractional weights count in full: a total of 5 plus a weight of 2.7 gives 7.7.
		totalWeight += element.quantize();
		// The weight is counted before the element is inserted.
		super.add(index, element);
	}
	/**
	 * Adds an element to the list
	 * @param element element to put into the list
	 * @return {@code true} if no error occurred, {@code false} otherwise
	 * @throws NullPointerException when an attempt is made to insert {@code null}
	 */
	@Override
	public boolean add(final E element) {
		Objects.requireNonNull(element, NULL_ERROR_MSG);
		totalWeight += element.quantize();
		return super.add(element);
	}
	/**
	 * Adds an array or elements to the list
	 * @param elements elements to put into the list
	 * @return {@code true} if no error occurred, {@code false} otherwise
	 * @throws NullPointerException when the {@code elements} array or one of its elements are {@code null}
	 */
	@Override
	public boolean addAll(final E... elements) {
		Objects.requireNonNull(elements, NULL_ERROR_MSG);
		boolean changed = false;
		for (final E element : elements) {
			// Each element is checked just before it is added, so elements ahead of a null one
			// stay in the list with their weight counted.
			Objects.requireNonNull(element, NULL_ERROR_MSG);
			changed = add(element) || changed;
		}
		return changed;
	}
	/**
	 * Adds a collection of elements to the list
	 * @param elements elements to add to the given list
	 * @return {@code true} if no error occurred, {@code false} otherwise
	 * @throws NullPointerException when the {@code elements} {@link Iterable} is {@code null}, or any
	 * of its elements are {@code null}
	 */
	@Override
	public boolean addAll(final Iterable<E> elements) {
		Objects.requireNonNull(elements, NULL_ERROR_MSG);
		boolean changed = false;
		for (final E element : elements) {
			Objects.requireNonNull(element, NULL_ERROR_MSG);
			changed = add(element) || changed;
		}
		return changed;
	}
	/**
	 * Sets the element at the given index to a new value
	 * @param index index of where the element will be
	 * @param element value of the new element
	 * @return the old element
	 * @throws NullPointerException when trying to insert a {@code null} element
	 * @throws IndexOutOfBoundsException when the given index is outside the list's
	 * index range
	 */
	@Override
	public E set(final int index, final E element) {
		Objects.requireNonNull(element, NULL_ERROR_MSG);
		if (index >= this.size())
			throw new IndexOutOfBoundsException("Bad Index: " + index);
		else {
			// The old element's weight comes off and the new one's goes on, so the total reflects
			// the swap.
			totalWeight -= get(index).quantize();
			totalWeight += element.quantize();
			return super.setSuper(index, element);
		}
	}
	/**
	 * Removes the element at the given index; necessary to update the total weight
	 * @param index index of the element to remove
	 * @return the element that was removed
	 */
	@Override
	public E remove(final int index) {
		// The element is removed first, so an index that makes the removal throw leaves
		// totalWeight unchanged.
		E value = super.remove(index);
		totalWeight -= value.quantize();
		return value;
	}
	/**
	 * Removes a range, exclusive of the end, of elements; an extracted version of
	 * the {@link java.util.ArrayList}{@code removeRange} method
	 * @param fromIndex the inclusive left-side bound of removed elements
	 * @param toIndex the exclusive right-side bound of removed elements
	 */
	@Override
	public void removeRange(final int fromIndex, final int toIndex) {
		//goes up and removes each element by itself using remove() in order to perform the weight subtraction
		for (int index = fromIndex; index < toIndex; index++)
			remove(fromIndex);
	}
	/**
	 * Removes the first occurrence of the given element; necessary to update the total weight
	 * @param o element to remove
	 * @return {@code true} if the element was in the list
	 */
	@Override
	public boolean remove(final Object o) {
		return reweigh(super.remove(o));
	}
	/**
	 * Removes every element held in the given collection; necessary to update the total weight
	 * @param c elements to remove
	 * @return {@code true} if the list changed
	 */
	@Override
	public boolean removeAll(final Collection<?> c) {
		return reweigh(super.removeAll(c));
	}
	/**
	 * Keeps only the elements held in the given collection; necessary to update the total weight
	 * @param c elements to keep
	 * @return {@code true} if the list changed
	 */
	@Override
	public boolean retainAll(final Collection<?> c) {
		return reweigh(super.retainAll(c));
	}
	/**
	 * Removes the elements that match the filter; necessary to update the total weight
	 * @param filter returns {@code true} for the elements to remove
	 * @return {@code true} if the list changed
	 */
	@Override
	public boolean removeIf(final Predicate<? super E> filter) {
		return reweigh(super.removeIf(filter));
	}
	/**
	 * Removes every element; the total weight goes back to zero
	 */
	@Override
	public void clear() {
		super.clear();
		totalWeight = 0;
	}
	//sums the weights of the elements still in the list, for the removals that skip remove(int)
	private boolean reweigh(final boolean changed) {
		totalWeight = 0;
		for (final E element : this)
			totalWeight += element.quantize();
		return changed;
	}
	/**
	 * Returns a randomly selected element given a list of weights; the quantized value serving as the weight; supports any data type
	 * @return random element from a list of weighted items
	 */
	public E getRandomEntry () {
		// An empty list has no weight to draw against, so null is returned.
		if (this.size() == 0) return null;
		// The draw falls in [0, totalWeight), and each element claims a span equal to its weight.
		// With weights 1 and 3 and a draw of 2.5, the first leaves 1.5 and the second is returned.
		double random = Math.random() * totalWeight;
		for (final E element : this) {
			if ((random - element.quantize()) <= 0) return element;
			random -= element.quantize();
		}
		// Reached only if some of the draw is left after subtracting every element's weight.
		throw new InternalError("Contact maintainer@assist.example to debug assist.util.WeightedList!");
	}
}
