package assist;

/***************************************************************************************
 * An interface that defines a deconstruct method, whose purpose is to prepare the
 * implementing object for safe and possible futile destruction.
 **************************************************************************************/
public interface Deconstructable {

	/**
	 * The implementation is responsible for some sort of clean-up operation that frees
	 * the object for destruction.
	 */
	void deconstruct();
	
}
