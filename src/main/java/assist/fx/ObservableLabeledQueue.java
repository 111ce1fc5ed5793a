/*
 * Wraps a labeled queue so JavaFX list listeners hear of its changes: the overridden mutators hand
 * their work to the private change helper, which passes the operation and both listener lists to
 * ListChange.run. The two listener lists are filled and drained only through addListener and
 * removeListener. The varargs bulk methods and setAll are built from single-element add, remove,
 * clear and removeIf, so they report through the same helper. Equality and toString look at the
 * label first, then at the held elements.
 */
package assist.fx;

import assist.util.LabeledQueue;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import javafx.beans.InvalidationListener;
import javafx.collections.ListChangeListener;
import javafx.collections.ObservableList;

/**
 * A LabeledQueue that conforms to the javafx ObservableList type.
 *
 *
 * @param <E>
 *            The type of items to be stored in the list.
 */
public class ObservableLabeledQueue<E> extends LabeledQueue<E> implements
		ObservableList<E> {

	private static final long serialVersionUID = 1L;
	/**
	 * Listeners are kept in the order they were added, and the same listener may be added twice
	 * since LinkedList.add accepts duplicates.
	 */
	private final LinkedList<InvalidationListener> invalidationListeners;
	private final LinkedList<ListChangeListener<? super E>> listChangeListeners;

	/**
	 * Creates a new ObservableLabeledQueue with a label of null.
	 */
	public ObservableLabeledQueue() {
		// Delegates so both listener lists are created even when there is no label.
		this(null);
	}

	/**
	 * Creates a new ObservableLabeledQueue with a label of the given value.
	 *
	 *
	 * @param label
	 *            The label to be associated with this ObservableLabeledQueue.
	 */
	public ObservableLabeledQueue(final String label) {
		super();
		// A null label makes toString fall back to the queue's contents and makes equals against
		// any String false.
		this.label = label;
		invalidationListeners = new LinkedList<InvalidationListener>();
		listChangeListeners = new LinkedList<ListChangeListener<? super E>>();
	}

	@Override
	public boolean equals(final Object other) {
		// A String matches only a non-null label with the same text; for example, a queue labeled
		// "jobs" equals "jobs" whatever it holds.
		if (other instanceof String) {
			return label != null && label.equals(other);
		} else if (other instanceof ObservableLabeledQueue<?>) {
			final ObservableLabeledQueue<?> _other = (ObservableLabeledQueue<?>) other;

			// Handle labels:
			if (label != null && _other.label != null) {
				if (!label.equals(_other.label)) {
					return false;
				}
			} else if (label != null || _other.label != null) {
				return false;
			}

			// Sizes are checked first so the index loop below never reads past the end of the
			// other queue.
			if (size() != _other.size()) {
				return false;
			}

			// Elements are compared position by position; two nulls at the same place match, but a
			// null against a value does not.
			for (int index = 0; index < size(); ++index) {
				if (get(index) == null) {
					if (_other.get(index) != null) {
						return false;
					}
				} else if (!(get(index).equals(_other.get(index)))) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		if (label != null) {
			return label;
		}
		return super.toString();
	}

	@Override
	public void addListener(final InvalidationListener listener) {
		invalidationListeners.add(listener);
	}

	@Override
	public void removeListener(final InvalidationListener listener) {
		invalidationListeners.remove(listener);
	}

	@Override
	public void addListener(final ListChangeListener<? super E> listener) {
		listChangeListeners.add(listener);
	}

	@Override
	public void removeListener(final ListChangeListener<? super E> listener) {
		listChangeListeners.remove(listener);
	}

	/**
	 * Runs a change of the queue and tells the listeners of it.
	 */
	private <T> T change(final Supplier<T> operation) {
		return ListChange.run(this, invalidationListeners, listChangeListeners, operation);
	}

	// Every change to the queue goes through change, so each one is told to the listeners.
	// LinkedList's addAll(Collection), offer, push and remove() reach these through add,
	// addAll(int, Collection), addFirst and removeFirst.

	@Override
	public boolean add(final E e) {
		return change(() -> super.add(e));
	}

	@Override
	public void add(final int index, final E e) {
		change(() -> {
			super.add(index, e);
			return null;
		});
	}

	@Override
	public void addFirst(final E e) {
		change(() -> {
			super.addFirst(e);
			return null;
		});
	}

	@Override
	public void addLast(final E e) {
		change(() -> {
			super.addLast(e);
			return null;
		});
	}

	@Override
	public boolean addAll(final List<E> elements) {
		// The whole batch runs inside one change call rather than one call per element.
		return change(() -> super.addAll(elements));
	}

	@Override
	public boolean addAll(final int index, final Collection<? extends E> col) {
		return change(() -> super.addAll(index, col));
	}

	@Override
	public E set(final int index, final E e) {
		return change(() -> super.set(index, e));
	}

	@Override
	protected E setSuper(final int index, final E e) {
		return change(() -> super.setSuper(index, e));
	}

	@Override
	public E remove(final int index) {
		return change(() -> super.remove(index));
	}

	@Override
	public boolean remove(final Object o) {
		return change(() -> super.remove(o));
	}

	@Override
	public E removeFirst() {
		return change(() -> super.removeFirst());
	}

	@Override
	public E removeLast() {
		return change(() -> super.removeLast());
	}

	@Override
	public E poll() {
		return change(() -> super.poll());
	}

	@Override
	public E pollFirst() {
		return change(() -> super.pollFirst());
	}

	@Override
	public E pollLast() {
		return change(() -> super.pollLast());
	}

	@Override
	public void removeRange(final int fromIndex, final int toIndex) {
		change(() -> {
			super.removeRange(fromIndex, toIndex);
			return null;
		});
	}

	@Override
	public boolean removeIf(final Predicate<? super E> filter) {
		return change(() -> super.removeIf(filter));
	}

	@Override
	public boolean removeAll(final Collection<?> col) {
		return change(() -> super.removeAll(col));
	}

	@Override
	public boolean retainAll(final Collection<?> col) {
		return change(() -> super.retainAll(col));
	}

	@Override
	public void clear() {
		change(() -> {
			super.clear();
			return null;
		});
	}

	@Override
	public void sort(final Comparator<? super E> c) {
		change(() -> {
			super.sort(c);
			return null;
		});
	}

	@Override
	public void replaceAll(final UnaryOperator<E> operator) {
		change(() -> {
			super.replaceAll(operator);
			return null;
		});
	}

	@Override
	public boolean addAll(final E... elements) {
		boolean changed = false;
		for (final E element : elements) {
			// add is called before the ||, so every element is added even after changed is already
			// true; for example, adding a and b returns true with both in the queue.
			changed = add(element) || changed;
		}
		return changed;
	}

	@Override
	public boolean setAll(final E... elements) {
		// clear runs first, so the queue ends up holding exactly the given elements; with none
		// given it ends empty and returns false.
		clear();
		return addAll(elements);
	}

	@Override
	public boolean setAll(final Collection<? extends E> col) {
		clear();
		for (final E e : col) {
			add(e);
		}
		// The result depends only on col: true whenever it is non-empty, and false for an empty
		// col even if clear removed elements.
		if (col.size() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean removeAll(final E... elements) {
		boolean changed = false;
		for (final Object obj : elements) {
			// remove(Object) drops only the first equal element, so each argument removes one
			// copy; for example, a queue of a, a given removeAll(a) keeps one a.
			changed = remove(obj) || changed;
		}
		return changed;
	}

	@Override
	public boolean retainAll(final E... elements) {
		// Holds the elements to keep for contains checks; the others are removed in one pass.
		final LabeledQueue<E> temp = new LabeledQueue<E>();
		temp.addAll(elements);

		// removeIf goes through change, so the whole retain is reported as one change.
		return removeIf(e -> !temp.contains(e));
	}

	@Override
	public void remove(final int from, final int to) {
		// Uses the same bounds as removeRange.
		removeRange(from, to);
	}
}
