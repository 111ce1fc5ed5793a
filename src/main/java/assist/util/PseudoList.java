package assist.util;

/**
 * This interface provides list-like functionality for data structures that are typically not
 * as structured (ex. {@link java.util.Collection}, {@link assist.util.trees.BinaryTree}).
 * @param <E> class of the items stored in the implementing class
 */
public interface PseudoList<E> extends Iterable<E> {
	/**
	 * Adds an element to the container
	 * @param element the element to add
	 * @return {@code true} if the add was successful, and {@code false} otherwise
	 */
	boolean add(final E element);
	/**
	 * Checks if the container contains a specific element
	 * @param element the element in question
	 * @return {@code true} if the element exists in the list, {@code false} otherwise
	 */
	boolean contains(final Object element);
	/**
	 * Returns the element at the requested index
	 * @param index the index of the element to return
	 * @return the element at the requested location, or {@code null} if the container does not use indexing
	 */
	E get(final int index);
	/**
	 * Returns an array of the elements stored in the container
	 * @return the elements stored in the container
	 */
	Object[] toArray();
	/**
	 * Returns the number of elements in the container
	 * @return the number of elements in the container
	 */
	int size();
	/**
	 * Clears completely the container of its elements
	 */
	void clear();
}
