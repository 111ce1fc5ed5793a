package assist.translation.cplusplus;

public abstract class CppTranslator extends CTranslator {
	/**
	 * 32767 is the smallest value the C standard permits for RAND_MAX.
	 */
	protected static final int   RAND_MAX = 32767;
	/**
	 * As in C, the smallest positive normalized float, about 1.18e-38.
	 */
	protected static final float FLT_MIN  = Float.MIN_NORMAL;
	protected static final int   INT_MIN  = Integer.MIN_VALUE;
	
	protected static final ostream cout = new ostream(System.out);
	
	/// std::cerr
	protected static final void cerr(final Object o) {
		qerr(o);
	}
	
	/// Exponential
	protected static final double exp(float val ) { 
		return Math.exp(val);
	}
	
	/// Tan-hyperbol
	protected static final double tanh(double val ) { 
		return Math.tanh(val);
	}
	
	/// Tan-hyperbol
	protected static final double tanh(float val ) { 
		return Math.tanh(val);
	}
	
	/// Returns a random double.
	protected static final double drand48() {
		return Math.random();
	}
	
	/// The seed is ignored; returns a random double.
	protected static final double srand48(final int seed) { 
		return Math.random();
	}
	
	/// The seed is ignored; returns a random double.
	protected static final double srand(final int seed) { 
		return Math.random();
	}
	
	/// Returns a random double: 0 <= rand() < RAND_MAX
	protected static final double rand() { 
		// The result is fractional; for example, 0.5 gives 16383.5, and it always lies in [0,
		// RAND_MAX).
		return Math.random() * RAND_MAX;
	}
	
	/// Returns the time
	protected static final long time() {
		// Milliseconds since the epoch, not seconds.
		return System.currentTimeMillis();
	}
	
	/// memset
	protected static final void memset(final int[] array, final int val, final int num) {
		// Fills the first num elements; num greater than the length throws.
		for (int i = 0; i < num; i++) {
			array[i] = val;
		}
	}
	
	
	/// memset
	protected static final void memset(final double[] array, final double val, final int num) {
		for (int i = 0; i < num; i++) {
			array[i] = val;
		}
	}
	
	/// Assertion, throws {@code AssertionError} if not condition.
	public static final void __assert__(final boolean cond) {
		// Throws whether or not assertions are enabled with -ea, unlike the assert keyword.
		if (!cond) {
			throw new AssertionError();
		}
	} 
}
