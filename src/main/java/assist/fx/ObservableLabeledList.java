package assist.fx;

import assist.util.LabeledList;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import javafx.beans.InvalidationListener;
import javafx.collections.ListChangeListener;
import javafx.collections.ObservableList;

/**
 * A LabeledList that conforms to the javafx ObservableList type.
 *
 *
 * @param <E>
 *            The type of items to be stored in the list.
 */
public class ObservableLabeledList<E> extends LabeledList<E> implements
		ObservableList<E> {

	private static final long serialVersionUID = 1L;
	private final LinkedList<InvalidationListener> invalidationListeners;
	private final LinkedList<ListChangeListener<? super E>> listChangeListeners;

	/**
	 * Creates a new ObservableLabeledList with a label of null with an initial
	 * capacity of 100 elements.
	 */
	public ObservableLabeledList() {
		// Label null, initial capacity 100.
		this(null, 100);
	}

	/**
	 * Creates a new ObservableLabeledList with a label of null and specified
	 * initial capacity.
	 *
	 *
	 * @param initialCapacity
	 *            The initial capacity for the list's backing ArrayList.
	 */
	public ObservableLabeledList(final int initialCapacity) {
		this(null, initialCapacity);
	}

	/**
	 * Creates a new ObservableLabeledList with a label of the given value, and
	 * an initial capacity of 100.
	 *
	 *
	 * @param label
	 *            The label to be associated with this ObservableLabeledList.
	 */
	public ObservableLabeledList(final String label) {
		this(label, 100);
	}

	/**
	 * Creates a new ObservableLabeledList with a label of the given value, and
	 * an initial capacity of the given value.
	 *
	 *
	 * @param label
	 *            The label to be associated with this ObservableLabeledList.
	 * @param initialCapacity
	 *            The initial capacity for the list's backing ArrayList.
	 */
	public ObservableLabeledList(final String label,
			final int initialCapacity) {
		super(initialCapacity);
		this.label = label;
		invalidationListeners = new LinkedList<InvalidationListener>();
		listChangeListeners = new LinkedList<ListChangeListener<? super E>>();
	}

	@Override
	public boolean equals(final Object other) {
		if (other instanceof String) {
			// A String equals this list when it matches the label.
			return label != null && label.equals(other);
		} else if (other instanceof ObservableLabeledList<?>) {
			final ObservableLabeledList<?> _other = (ObservableLabeledList<?>) other;

			// Handle labels:
			if (label != null && _other.label != null) {
				if (!label.equals(_other.label)) {
					return false;
				}
			} else if (label != null || _other.label != null) {
				return false;
			}

			// Compares the stored elements in order, so null slots must line up; equal sizes with
			// equal stored counts mean a floating list's starts match too.
			return size() == _other.size() && Arrays.equals(toArray(), _other.toArray());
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
		// Listeners go in a LinkedList, so adding one twice registers it twice, and each remove
		// takes out only one copy.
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
	 * Runs a change of the list and tells the listeners of it.
	 */
	private <T> T change(final Supplier<T> operation) {
		return ListChange.run(this, invalidationListeners, listChangeListeners, operation);
	}

	// Every change to the list goes through change, so each one is told to the listeners.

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
	public boolean addAll(final Collection<? extends E> col) {
		return change(() -> super.addAll(col));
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
	public void pad() {
		change(() -> {
			super.pad();
			return null;
		});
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
			// add runs before the ||, so a true result never skips the remaining adds.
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
		// Returns true whenever col is non-empty, even if the contents end up the same as before.
		if (col.size() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean removeAll(final E... elements) {
		boolean changed = false;
		for (final Object obj : elements) {
			// remove runs before the ||, so every element is attempted.
			changed = remove(obj) || changed;
		}
		return changed;
	}

	@Override
	public boolean retainAll(final E... elements) {
		// Wanted elements are copied into a list so contains can be called on them; the others
		// are removed in one pass.
		final LabeledList<E> temp = new LabeledList<E>();
		temp.addAll(elements);

		return removeIf(e -> !temp.contains(e));
	}

	@Override
	public void remove(final int from, final int to) {
		// Delegates to removeRange so subclass overrides, such as the floating list's offset,
		// apply.
		removeRange(from, to);
	}
}
