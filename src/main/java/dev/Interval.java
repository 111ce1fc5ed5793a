package dev;

import assist.base.ToolBase;

import java.util.Objects;

/**
 * Represents an interval of values, between {@code low} and {@code high} inclusive.
 * <br><br>
 * Note that the type is enforced to be a universal parent of the Number class, though some additional consideration
 * should be made when deciphering which types should be considered to 'contain' any given value.
 * 
 * @param <N> The type of Number to use.
 */
class Interval<N extends Number> extends ToolBase {

	/**
	 * The low endpoint of this interval.
	 */
	public final N low;
	/**
	 * The high endpoint of this interval.
	 */
	public final N high;

	/**
	 * Constructs a new Interval between the provided values, inclusive.
	 * 
	 * @param low  The low endpoint of this interval.
	 * @param high The high endpoint of this interval.
	 */
	public Interval(N low, N high) {
		// Both endpoints must be non-null, or construction fails with NullPointerException. The
		// constructor does not compare low and high, so callers decide their order.
		Objects.requireNonNull(low, "Cannot construct an interval with null!");
		Objects.requireNonNull(high, "Cannot construct an interval with null!");
		this.low = low;
		this.high = high;
	}

}
