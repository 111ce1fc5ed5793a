package assist.translation.cplusplus;

import java.util.Iterator;
import java.util.LinkedList;

/// C++ Deque
/// @see {@code LinkedList}.
public class Deque<E> extends LinkedList<E> {
	private static final long serialVersionUID = 1L;
	
	/// Iterator
	public static class CppDequeIterator<E> implements Iterator<E> {

		/**
		 * Each step calls get(index) on a linked list, which walks the list, so a full pass takes
		 * quadratic time.
		 */
		public final Deque<E> deque;
		/// Current position.
		private int index;
		/// Helper constructor
		public CppDequeIterator(final Deque<E> deque, final int startHere) {
			this.deque = deque;
			this.index = startHere;
		}
		
		@Override 
		public boolean hasNext() {
			// end() starts at size(), so it never has a next element.
			if (this.index < deque.size()) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public E next() {
			// Moves forward first, then returns the element at the old position; reading past the
			// end throws IndexOutOfBoundsException.
			this.index++;
			return deque.get(this.index-1);
		}
		
		@Override
		public boolean equals(final Object rhs) {
			// Only positions are compared, not which deque the iterators belong to.
			if (rhs instanceof CppDequeIterator) {
				final CppDequeIterator<?> ite = (CppDequeIterator<?>) rhs;
				if (this.index == ite.index) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
	}
	
	/// Reverse iterator.
	public static class CppDequeReverseIterator<E> implements Iterator<E> {

		public final Deque<E> deque;
		/// Current position.
		private int index;
		/// Helper constructor
		public CppDequeReverseIterator(final Deque<E> deque, final int startHere) {
			this.deque = deque;
			this.index = startHere;
		}
		
		@Override 
		public boolean hasNext() {
			// Runs down to index 0. rbegin() on an empty deque starts at -1, so it yields nothing.
			if (this.index >= 0) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public E next() {
			this.index--;
			return deque.get(this.index+1);
		}
		
		@Override
		public boolean equals(final Object rhs) {
			if (rhs instanceof CppDequeReverseIterator) {
				final CppDequeReverseIterator<?> ite = (CppDequeReverseIterator<?>) rhs;
				if (this.index == ite.index) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
	}
	
	/// Returns the element which is the first in the Deque.
	public E front() {
		// Throws NoSuchElementException when empty.
		return element();
	}

	/// Returns the element which is the last in the Deque.
	public E back() {
		// Throws IndexOutOfBoundsException when empty.
		return get(size()-1);
	}
	
	/// add at end
	public void push_back(final E elem) { 
		add(elem);
	}
	
	/// add elem at the beginning.
	public void push_front(final E elem) {
		add(0, elem);
	}
	
	/// Returns the {@code Deque.CppDequeIterator} at the beginning.
	public CppDequeIterator<E> begin() { 
		return new CppDequeIterator<E>(this, 0);
	}
	
	/// Returns the {@code Deque.CppDequeReverseIterator} at the last element.
	public CppDequeReverseIterator<E> rbegin() { 
		// On an empty deque the start index is -1.
		return new CppDequeReverseIterator<E>(this, size()-1);
	}
	
	/// Returns the {@code Deque.CppDequeIterator} at the end.
	public CppDequeIterator<E> end() {
		// A sentinel to compare against with equals(); it points at no element.
		return new CppDequeIterator<E>(this, size());
	}
}
