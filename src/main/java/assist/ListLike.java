package assist;

/***************************************************************************************
 * Lists all standard methods that must be defined and implemented to act as a 
 * data structure like list, which collects objects such that they may be retrieved 
 * with an add and get method. The list, may be copied to an array.
 **************************************************************************************/
public interface ListLike<T> extends Iterable<T> {

	/**
	 * To top off the list add an object.
	 * @param obj	The add-|we-want-to-be-in-the-list object.
	 */
	public void add(T obj);
	
	/**
	 * Mildly self-explanatory method.
	 * @return	All the add-|in-the-list-like array objects.
	 */
	public T[] toArray();
	
	/**
	 * Retrieve an object from the list, by index that ranges from [0,size)
	 */
	public T get(int index);
	
	/**
	 * Occasionally it could be helpful to dump all contents.
	 */
	public void clear();
	
}
