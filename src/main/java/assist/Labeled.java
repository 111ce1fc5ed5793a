package assist;

/*****************************************************************************
 * This interface is used to indicate that the implementing class may return a
 * label that identifies it.
 *
 *****************************************************************************/
public interface Labeled {

	/** @return	A label that identifies the implementing class. */
	public String label();
	
}
