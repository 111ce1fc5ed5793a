package assist.fx;

import assist.util.LabeledQueue;

import java.util.Collection;
import java.util.LinkedList;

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
	private final LinkedList<InvalidationListener> invalidationListeners;
	private final LinkedList<ListChangeListener<? super E>> listChangeListeners;

	/**
	 * Creates a new ObservableLabeledQueue with a label of null.
	 */
	public ObservableLabeledQueue() {
		// Label null.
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
		this.label = label;
		invalidationListeners = new LinkedList<InvalidationListener>();
		listChangeListeners = new LinkedList<ListChangeListener<? super E>>();
	}

	@Override
	public boolean equals(final Object other) {
		if (other instanceof String) {
			// A String equals this queue when it matches the label.
			return label.equals(other);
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

			if (size() != _other.size()) {
				return false;
			}

			// Elements must match position by position, and null only matches null.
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
		// Stored in a LinkedList; duplicates are kept, and each remove takes out one occurrence.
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

	@Override
	public boolean addAll(final E... elements) {
		boolean changed = false;
		for (final E element : elements) {
			// add is evaluated first, so every element is added even after changed becomes true.
			changed = add(element) || changed;
		}
		return changed;
	}

	@Override
	public boolean setAll(final E... elements) {
		clear();
		return addAll(elements);
	}

	@Override
	public boolean setAll(final Collection<? extends E> col) {
		clear();
		for (final E e : col) {
			add(e);
		}
		// Returns true for any non-empty col, whatever the queue held before.
		if (col.size() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean removeAll(final E... elements) {
		boolean changed = false;
		for (final Object obj : elements) {
			// remove is evaluated first, so all elements are tried.
			changed = remove(obj) || changed;
		}
		return changed;
	}

	@Override
	public boolean retainAll(final E... elements) {
		// Holds the elements to keep for contains checks.
		final LabeledQueue<E> temp = new LabeledQueue<E>();
		temp.addAll(elements);

		boolean changed = false;
		for (final E e : this) {
			if (!(temp.contains(e))) {
				remove(e);
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public void remove(final int from, final int to) {
		// Routes through removeRange so any override of it applies.
		removeRange(from, to);
	}
}
