/*
 * Steps through a NegativeIndexableList by visible index, starting at its startsAt() value and
 * reading each element with get.
 */
package assist.util;

import java.util.Iterator;

public class FloatingListIterator<E> implements Iterator<E> {

	private final NegativeIndexableList<E> list;
	private int state;
	
	
	public FloatingListIterator(NegativeIndexableList<E> list) {
		this.list = list;
		this.state = list.startsAt();
	}
	
	
	@Override
	public boolean hasNext() {
		// The list's size() is the exclusive upper index.
		if (state < list.size())
			return true;
		else
			return false;
	}

	
	@Override
	public E next() {
		E retval = list.get(state);
		state++;
		return retval;
	}

}
