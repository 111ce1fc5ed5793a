/*
 * Contract for a cloneable, labeled, serializable frame whose elements are read and written
 * through an integer position vector.
 */
package assist.data;

import assist.ActuallyCloneable;
import assist.Deconstructable;
import assist.Labeled;

import java.io.Serializable;

public interface AbstractDataFrame<E> extends ActuallyCloneable, Deconstructable, Labeled, Serializable
{
	public void set(int[] positionVector, E value);
	
	public E get(int[] positionVector);

	public AbstractDataFrame<E> clone();
}
