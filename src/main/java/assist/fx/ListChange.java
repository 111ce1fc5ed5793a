package assist.fx;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import assist.util.NegativeIndexableList;

import javafx.beans.InvalidationListener;
import javafx.collections.ListChangeListener;
import javafx.collections.ObservableList;

/**
 * One change of an observable list of this package: the elements from getFrom() up to getTo()
 * took the place of getRemoved(). {@link #run} makes it and tells both kinds of listener.
 */
class ListChange<E> extends ListChangeListener.Change<E> {

	private final int from;
	private final int to;
	private final List<E> removed;
	private boolean onChange = false;

	private ListChange(final ObservableList<E> list, final int from, final int to, final List<E> removed) {
		super(list);
		this.from = from;
		this.to = to;
		this.removed = removed;
	}

	/**
	 * Runs the operation on the list, then tells the listeners what it changed: the part between
	 * the head and the tail that hold the same elements as before. An operation that changes
	 * nothing is told to no one.
	 */
	@SuppressWarnings("unchecked")
	static <E, T> T run(final ObservableList<E> list, final List<InvalidationListener> invalidationListeners,
			final List<ListChangeListener<? super E>> listChangeListeners, final Supplier<T> operation) {
		final Object[] before = list.toArray();
		final T result = operation.get();
		final Object[] after = list.toArray();

		int head = 0;
		while (head < before.length && head < after.length && before[head] == after[head])
			head++;
		int tail = 0;
		while (tail < before.length - head && tail < after.length - head
				&& before[before.length - 1 - tail] == after[after.length - 1 - tail])
			tail++;
		if (head + tail == before.length && head + tail == after.length)
			return result;

		// A floating list's indices start at startsAt(), so the change is told in those indices.
		final int start = list instanceof NegativeIndexableList ? ((NegativeIndexableList<?>) list).startsAt() : 0;
		final ListChange<E> change = new ListChange<E>(list, start + head, start + after.length - tail,
				(List<E>) Arrays.asList(before).subList(head, before.length - tail));
		for (final InvalidationListener listener : invalidationListeners.toArray(new InvalidationListener[0]))
			listener.invalidated(list);
		for (final Object listener : listChangeListeners.toArray()) {
			change.reset();
			((ListChangeListener<? super E>) listener).onChanged(change);
		}
		return result;
	}

	@Override
	public boolean next() {
		// The one change is there once.
		final boolean first = !onChange;
		onChange = true;
		return first;
	}

	@Override
	public void reset() {
		onChange = false;
	}

	@Override
	public int getFrom() {
		return from;
	}

	@Override
	public int getTo() {
		return to;
	}

	@Override
	public List<E> getRemoved() {
		return removed;
	}

	@Override
	protected int[] getPermutation() {
		return new int[0];
	}
}
