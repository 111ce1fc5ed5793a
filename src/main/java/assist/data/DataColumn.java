/*
 * Keeps a labeled list that checks each element passed to add or set against one fixed class and
 * throws TypeError on a mismatch. Constructors without a capacity start at 99, and those without a
 * label pass null.
 */
package assist.data;

import assist.translation.python.TypeError;
import assist.util.LabeledList;

/**
 * A labeled list whose elements must all be instances of {@code type}.
 */
class DataColumn extends LabeledList<Object>
{
	private static final long serialVersionUID = 1L;
	
	public final Class<?> type;
	
	/**
	 * Delegates with a null label and an initial capacity of 99.
	 */
	public DataColumn(Class<?> type) { this(null, type, 99); }
	
	public DataColumn(Class<?> type, int initialCapacity) { this(null, type, initialCapacity); }
	
	public DataColumn(String label, Class<?> type) { this(label, type, 99); }
	
	public DataColumn(String label, Class<?> type, int initialCapacity)
	{
		super(label, initialCapacity);
		this.type = type;
	}

	@Override
	public boolean add(Object element) {
		// isInstance returns false for null, so null is rejected along with values of the wrong
		// type.
		if(!type.isInstance(element)) throw new TypeError(type, element);
		return super.add(element);
	}
	
	
	@Override
	public void add(int index, Object element) {
		if(!type.isInstance(element)) throw new TypeError(type, element);
		super.add(index, element);
	}
	
	
	@Override
	public Object set(int index, Object element) {
		if(!type.isInstance(element)) throw new TypeError(type, element);
		return super.set(index, element);
	}
	
	
	@Override
	public Object setSuper(int index, Object element) {
		if(!type.isInstance(element)) throw new TypeError(type, element);
		return super.set(index, element);
	}
}
