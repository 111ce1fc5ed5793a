/*
 * Holds a half-open range of ints, from start (included) to end (left out), that can be walked in
 * a for-each loop. Each call to iterator gives a new IntIter with its own cursor, so several walks
 * over one interval do not disturb each other. Equality needs both bounds to match, while the hash
 * uses start alone, which still gives equal intervals equal hashes.
 */
package assist.numerical;

import assist.base.ToolBase;

import java.io.Serializable;
import java.util.Iterator;

public class Int_Interval extends ToolBase implements Iterable<Integer>,
		Serializable {

	private static final long serialVersionUID = 1L;
	public final int start;
	public final int end;
	
	// iterator
	
	protected class IntIter implements Iterator<Integer> {
		
		private final Int_Interval main;
		private int internal;
		
		public IntIter(Int_Interval main) {
			this.main = main;
			internal = main.start;
		}
		
		@Override
		public boolean hasNext() {
			// When end is not above start, no value is yielded; for example [5,3) iterates
			// nothing.
			if (internal < main.end) {
				return true;
			}
			return false;
		}

		@Override
		public Integer next() {
			// Moves the cursor on and returns its old value, so [2,5) yields 2, 3 and 4.
			internal++;
			return internal - 1;
		}

		
	}
	
	// constructors
	
	public Int_Interval(int end) {
		// Starts the range at zero, so Int_Interval(3) yields 0, 1 and 2.
		this(0, end);
	}
	
	public Int_Interval(int start, int end) {
		this.start = start;
		this.end = end;
	}
	
	// methods

	@Override
	public Iterator<Integer> iterator() {
		return new IntIter(this);
	}
	
	@Override
	public int hashCode() {
		return start;
	}
	
	public int size() {
		// Counts the values the iterator yields when end is not below start; for example [2,5)
		// gives 3.
		return end-start;
	}
	
	@Override
	public boolean equals(Object other) {
		if (other instanceof Int_Interval) {
			Int_Interval i_other = (Int_Interval) other;
			if (start == i_other.start) {
				if (end == i_other.end) {
					return true;
				}
			}
			return false;
		}
		return false;
	}
	
	@Override
	public String toString() {
		return "[" + start + "," + end + ")";
	}

}
