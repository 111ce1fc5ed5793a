package assist.util;

import assist.base.ToolBase;

import java.util.Iterator;

/**
 * The RandomAccessIterator class allows for iteration through a data structure in both directions.
 */
public abstract class RandomAccessIterator<E> extends ToolBase implements Iterator<E> {
	/**
	 * Returns whether or not the iterator has a "next" element; aka if the current index + 1
	 * would take us out of bounds, nothing would be left, etc.
	 * @return whether a next element exists
	 */
	public abstract boolean hasNext();
	/**
	 * Returns the next element in this iteration. Typically involves incrementing or decrementing
	 * a iteration index of sorts.
	 * @return the next element in the iteration
	 */
	public abstract E next();
	/**
	 * Returns whether or not the iterator has a "previous" element; aka if the current index - 1
	 * would take us out of bounds, nothing would be left, etc.
	 * @return whether a previous element exists
	 */
	public abstract boolean hasPrev();
	/**
	 * Returns the previous element in this iteration. Typically involves incrementing or decrementing
	 * a iteration index of sorts.
	 * @return the previous element in the iteration
	 */
	public abstract E prev();
}
