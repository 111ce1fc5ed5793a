package assist;

/**
 * A helper interface that replaces clone with the "pseudoclone" method, which defaults
 * to calling clone, but allows an implementation to synchronize its pseudoclone method
 * instead of clone.
 */
public interface ActuallyCloneable<T> extends Cloneable {

	/**
	 * Effectively calls clone, but a class may override this method to obtain a lock
	 * before calling clone.
	 */
	default T pseudoclone() {
		// The default takes no lock; an implementation that needs one overrides this to lock and
		// then call clone.
		return clone();
	}

	/**
	 * We still want the underlying and used clone method anyway.
	 */
	T clone();

}
