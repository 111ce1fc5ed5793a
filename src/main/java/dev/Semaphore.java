package dev;

/**
 * Represents a Semaphore, a system for thread communication. Can be posted ({@link #post()}-ed) up to an infinite number of times,
 * and can be waited on ({@link #waitFor()}) once, twice, or any other desired number of times.
 * 
 */
class Semaphore {

	/**
	 * Creates a new Semaphore with a value of 0.
	 */
	public Semaphore() {}

	/**
	 * The current value of this Sempahore. It can be waited upon while this value is &gt; 0, and must be posted to before
	 * {@link #waitFor()} returns.
	 */
	int value = 0;

	/**
	 * Attempts to acquire 1 unit of this Semaphore. If unsuccessful, then it waits until it has been released.
	 */
	public void waitFor() {
		// This has no timeout and ignores interrupts. It returns only after it has taken one unit.
		while (true) { // Loop until we break out, this is so we can re-check
			synchronized(this) {
				if (value <= 0) // Busy-wait: the monitor is released on each pass, so posters can get in.
					continue; // So, if value is still 0, then continue, trying again.
				// The decrement happens under the same monitor as the check, so two waiters can
				// never both take a single posted unit.
				value--; // We have acquired the Semaphore.
			} // Else, we successfully acquired the Semaphore. Return.
			break;
		}
	}

	/**
	 * 'Posts' the Semaphore. Every post adds another increment to the signal that can be waited-for. If the Semaphore has a value
	 * of 2, post three times, and wait 5 times, then every waitFor() will succeed if at least 3 of them occur after two using
	 * waitFor() have completed. See {@link #waitFor()}.
	 */
	public void post() { synchronized(this) { value++; } }

}
