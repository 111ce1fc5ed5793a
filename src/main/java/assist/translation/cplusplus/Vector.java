/*
 * Adds C++ vector-style names over java.util.Vector, so translated code keeps its calls. Each
 * alias delegates to add, get, size or isEmpty.
 */
package assist.translation.cplusplus;

import assist.util.RandomAccessListIterator;

public class Vector<E> extends java.util.Vector<E>
{
	private static final long serialVersionUID = 1L;
	
	public Vector()
	{
		super();
	}
	
	public Vector(final Vector<E> vector)
	{
		for(final E element : vector)
			this.add(element);
	}
	
	public Vector(final int size)
	{
		super(size);
	}
	
	public Vector(@SuppressWarnings("unchecked") final E... elements)
	{
		for(final E element : elements)
			this.add(element);
	}
	
	public boolean push_back(final E element)
	{
		return this.add(element);
	}
	
	public boolean emplace_back(final E element)
	{
		return this.add(element);
	}
	
	/**
	 * On an empty vector this throws ArrayIndexOutOfBoundsException, as get(0) does.
	 */
	public E front()
	{
		return this.get(0);
	}
	
	public E back()
	{
		return this.get(this.size() - 1);
	}
	
	public boolean empty()
	{
		return this.isEmpty();
	}

	public RandomAccessListIterator<E> begin()
	{
		return new RandomAccessListIterator<>(this, 0);
	}
	
	/**
	 * Positions at size() - 1, the last element, so an empty vector yields index -1.
	 */
	public RandomAccessListIterator<E> end()
	{
		return new RandomAccessListIterator<>(this, this.size() - 1);
	}
}
