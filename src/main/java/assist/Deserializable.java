package assist;

import java.io.Serializable;

/*****************************************************************************
 * Indicates that a class may be deserialized to a form that may be utilized for
 * output.
 *
 *****************************************************************************/
public interface Deserializable extends Serializable {

	/**
	 * Deserialize any objects this requires for output or further operation.
	 */
	void deserialize();
	
	/**
	 * @return	Returns true if {@link #deserialize()} has been called on this instance.
	 */
	boolean isDeserialized();
	
	/**
	 * If this object has not yet been deserialized then is deserialized by calling
	 * {@link #deserialize()}.
	 */
	default void ensureDeserialized() {
		// Relies on isDeserialized reporting true once deserialize has run; otherwise every call
		// deserializes again.
		if (!isDeserialized()) { deserialize(); }
	}
	
}
