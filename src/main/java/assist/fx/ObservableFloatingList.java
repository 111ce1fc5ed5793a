package assist.fx;

import assist.exceptions.ObjectNotFoundException;
import assist.util.FloatingList;
import assist.util.FloatingListIterator;
import assist.util.NegativeIndexableList;

import java.util.List;

/**
 * A list object that allows negative indices, just as an array can have a
 * non-zero starting index. All of the same calls from LabeledList are carried
 * over but instead translated according to the offset of the
 * ObservableFloatingList.
 *
 * The difference should be noted between "true index" and "index." This class
 * expects the "index" to be the index at which the object is accessed. The
 * "true index" is the position of the object in the backing data structure.
 *
 *
 * @param <E>
 *            The Object being stored in this list.
 */
public class ObservableFloatingList<E> extends ObservableLabeledList<E>
		implements NegativeIndexableList<E> {

	private static final long serialVersionUID = 1L;

	protected int startAt = 0;

	public ObservableFloatingList() {
		super();
	}

	public ObservableFloatingList(final int startAt) {
		super();
		this.startAt = startAt;
	}

	public ObservableFloatingList(final String label) {
		super(label);
	}

	public ObservableFloatingList(final String label, final int startAt) {
		super(label);
		this.startAt = startAt;
	}

	public ObservableFloatingList(final String label, final int startAt,
			final int initialCapacity) {
		super(label, initialCapacity);
		this.startAt = startAt;
	}

	@Override
	public void add(final int index, final E e) {
		// Inserting below the first index first lowers startAt via shiftList so that index becomes
		// the new first index; existing elements keep their indices.
		if (index < startAt) {
			shiftList(startAt - index);
			bufferTo(index - startAt);
			setSuper(index - startAt, e);
		} else {
			// Pads the backing list up to the true index, so the element lands there; with
			// startAt -2, add(3, e) goes to true index 5.
			bufferTo(index - startAt - 1);
			super.add(index - startAt, e);
		}
	}

	@Override
	public E set(final int index, final E e) {
		// Same offset handling as add, but replaces instead of inserting.
		if (index < startAt) {
			shiftList(startAt - index);
			bufferTo(index - startAt);
			return setSuper(index - startAt, e);
		} else {
			bufferTo(index - startAt);
			return setSuper(index - startAt, e);
		}
	}

	@Override
	public E get(final int index) {
		// Index is translated to a true index: with startAt -2, get(-2) reads true index 0.
		return super.get(index - startAt);
	}

	@Override
	public E remove(final int index) {
		return super.remove(index - startAt);
	}

	@Override
	public int size() {
		// This is one past the last index, not the element count: startAt -3 with 5 stored gives
		// 2, so valid indices run -3 to 1.
		return startAt + super.size();
	}

	@Override
	public int indexOf(final Object o) {
		// A missing element throws instead of returning -1, since -1 can be a valid index when
		// startAt is negative.
		final int place = super.indexOf(o);
		if (place == -1) {
			throw new ObjectNotFoundException();
		} else {
			return place + startAt;
		}
	}

	/**
	 * Returns true if the list holds the element; unlike indexOf, a missing element is no error.
	 */
	@Override
	public boolean contains(final Object o) {
		return super.indexOf(o) >= 0;
	}

	@Override
	public List<E> subList(final int fromIndex, final int toIndex) {
		return super.subList(fromIndex - startAt, toIndex - startAt);
	}

	@Override
	public int startsAt() {
		return startAt;
	}

	public int actualSize() {
		return super.size();
	}

	@Override
	public void swap(final int index1, final int index2) {
		// Goes through the offset get and set, so both arguments are indices, not true indices.
		final E temp = get(index1);
		set(index1, get(index2));
		set(index2, temp);
	}

	@Override
	public void removeRange(final int fromIndex, final int toIndex) {
		// Also reached through remove(from, to), so that call is offset too.
		super.removeRange(fromIndex - startAt, toIndex - startAt);
	}

	@Override
	public ObservableFloatingList<E> toObservable() {
		final ObservableFloatingList<E> elements = new ObservableFloatingList<E>(startAt);
		for (final E element : this) {
			elements.add(element);
		}
		return elements;
	}

	@Override
	public FloatingList<E> clone() {
		// Keeps label and startAt but returns a plain FloatingList.
		final FloatingList<E> myClone = new FloatingList<E>(label, startAt);
		for (final E e : this) {
			myClone.add(e);
		}
		return myClone;
	}

	private ObservableFloatingList<E> pseudoClone() {
		final ObservableFloatingList<E> myClone = new ObservableFloatingList<E>(
				label, startAt);
		for (final E e : this) {
			myClone.add(e);
		}
		return myClone;
	}

	/**
	 * A negative pos pads nothing.
	 */
	private void bufferTo(final int pos) {
		while (actualSize() <= pos) {
			pad();
		}
	}

	/**
	 * Reads by true index, bypassing startAt.
	 */
	protected E getActual(final int index) {
		return super.get(index);
	}

	public void shiftList(final int shiftBy) {
		// The snapshot must be taken before startAt changes and clear runs, because the loop below
		// reads from it.
		final ObservableFloatingList<E> shallowCopy = pseudoClone();
		startAt -= shiftBy;
		clear();
		// The copy keeps the old bounds, so every element is written back at the same index; each
		// set pads the new slots below. With startAt 0 and shiftBy 2, index 0 moves to true index
		// 2.
		for (int index = shallowCopy.startAt; index < shallowCopy.size(); ++index) {
			set(index, shallowCopy.get(index));
		}
		shallowCopy.deconstruct();
	}

	public void debug() {
		// Prints each pair as (index,value), starting at startsAt().
		for (int index = startsAt(); index < size(); ++index) {
			qp("(" + index + "," + get(index) + ")");
		}
	}

	@Override
	public FloatingListIterator<E> iterator() {
		return new FloatingListIterator<E>(this);
	}
}
