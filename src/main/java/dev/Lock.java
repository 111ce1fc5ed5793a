package dev;

/**
 * Similar to a semaphore, for all intents-and-purposes. The sole difference in the purposes of these two implementations is that
 * the taker of a Semaphore does not need to be the same as the giver, while the {@link #locker} of a Lock must be the one
 * to release it.
 * <br>
 * For a simpler implementation, and for more portable needs, use the generic {@link Semaphore} class.
 * 
 */
class Lock {

	/**
	 * Creates a new Lock.
	 */
	public Lock() {}

	/**
	 * Whoever currently holds the lock.
	 */
	private Object locker = null;

	/**
	 * Acquires this lock, if it's free. If successful in acquiring the lock, then {@link #release(Object)} must be called at some
	 * point with the same argument ({@code obj}).
	 * 
	 * @param obj The acquirer of this lock.
	 * 
	 * @return True if the lock was successfully acquired; otherwise, false.
	 */
	public boolean acquire(Object obj) {
		// The check and the set happen under one monitor, so two threads can never both see the
		// lock free and both take it.
		synchronized(this) {
			if (locker == null) {
				locker = obj;
				return true;
			}
			else
				return false;
		}
	}

	/**
	 * Releases this lock, if held by the provided {@link Object}. If held by someone else, then this function fails.
	 * 
	 * @param obj The {@link Object} trying to abandon the lock.
	 */
	public void release(Object obj) {
		synchronized(this) {
			// The comparison is by identity. The releaser must pass the very object given to
			// acquire, not merely an equal one. Calls from anyone else change nothing.
			if (locker == obj) // Ensure the request was made by the correct entity.
				locker = null; // Release the lock, allow another set of items to grab it.
		}
	}

}
