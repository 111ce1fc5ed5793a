package assist.util;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A bidirectional iterator over a {@link List}, built on the {@link RandomAccessIterator} structure.
 * @param <E> data type of the list's elements
 */
public class RandomAccessListIterator<E> extends RandomAccessIterator<E> {
	/**
	 * The list being walked; the iterator reads it through get(index) on every step and holds no
	 * copy of its elements.
	 */
	private final List<E> list;
	/**
	 * First valid index of the list: FloatingList.startAt when the list is one, otherwise 0.
	 * hasPrev and next compare against it.
	 */
	private final int listStart;
	//the iterator index
	private int index;
	/**
	 * Initializes the {@code Iterator}, starting the current index at 0
	 * @param list the list to iterate over
	 */
	public RandomAccessListIterator(final List<E> list) {
		this(list, 0);
	}
	/**
	 * Initializes the {@code Iterator}
	 * @param list the list to iterate over
	 * @param root_index index at which to initially begin the list
	 */
	public RandomAccessListIterator(final List<E> list, final int root_index) {
		this.list = list;
		index = root_index;
		//checks if the list is a FloatingList, an inherently weird list type, then adheres to its rules
		listStart = list instanceof FloatingList ? ((FloatingList<?>) list).startAt : 0;
	}
	/**
	 * Returns whether or not the iterator has a "previous" element; aka if the current index - 1
	 * would take us out of bounds, nothing would be left, etc.
	 * @return whether a previous element exists
	 */
	@Override
	public boolean hasPrev() {
		if (index >= listStart) return true;
		else return false;
	}
	/**
	 * Returns whether or not the iterator has a "next" element; aka if the current index + 1
	 * would take us out of bounds, nothing would be left, etc.
	 * @return whether a next element exists
	 */
	@Override
	public boolean hasNext() {
		if (index < list.size()) return true;
		else return false;
	}
	/**
	 * Returns the next element in this iteration. Typically involves incrementing or decrementing
	 * a iteration index of sorts.
	 * @return the next element in the iteration
	 */
	@Override
	public E next() {
		if (hasNext() == false) throw new NoSuchElementException();
		// An index below listStart yields null instead of a list lookup.
		E elt = index > listStart - 1 ? list.get(index) : null;
		// Reads first, then moves: at index 0 over "aa", "bb", "cc", next() returns "aa" and
		// leaves index at 1.
		if (hasNext() == true) index++;
		return elt;
	}
	/**
	 * Returns the previous element in this iteration. Typically involves incrementing or decrementing
	 * a iteration index of sorts.
	 * @return the previous element in the iteration
	 */
	@Override
	public E prev() {
		if (hasPrev() == false) throw new NoSuchElementException();
		// After three next() calls the index equals list.size(), which holds no element, so the
		// first prev() there returns null and moves the index to 2.
		E elt = index < list.size() ? list.get(index) : null;
		if (hasPrev() == true) index--;
		return elt;
	}
	/**
	 * Walks forward over three items, then back, then forward again, printing the index along the
	 * way.
	 */
	public static void main(final String[] args) {
		ArrayList<String> list = new ArrayList<String>();
		list.add("aa");
		list.add("bb");
		list.add("cc");
		RandomAccessListIterator<String> rali = new RandomAccessListIterator<String>(list);
		qp(rali.index);
		qp(rali.next());
		qp(rali.index);
		qp(rali.next());
		qp(rali.index);
		qp(rali.next());
		qp(rali.index);
		qp(rali.prev());
		qp(rali.prev());
		qp(rali.prev());
		qp(rali.prev());
		qp(rali.next());
		qp(rali.next());
	}
}
