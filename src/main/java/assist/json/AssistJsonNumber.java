package assist.json;

import assist.ActuallyCloneable;
import assist.data.Quantizable;
import assist.numerical.AssistNumber;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

import javax.json.JsonNumber;
import javax.json.JsonValue;

/**
 * <p>
 * Unlike a basic java Number object, this object can write itself to JSON.
 * </p>
 */
public class AssistJsonNumber extends AssistNumber implements AssistJson, JsonNumber, Quantizable {

	private static final long serialVersionUID = 1L;

	private final Number value;

	/**
	 * Wraps the given Number. If this is wrapping another AssistJsonNumber,
	 * this will avoid a heirarchy of layered AssistJsonNumbers.
	 * 
	 * @param value
	 *            Number to store
	 */
	public AssistJsonNumber(final Number value) {
		super();
		Objects.requireNonNull(value);
		
		// Unwraps one level, so the stored value is never itself an AssistJsonNumber.
		if (value instanceof AssistJsonNumber)
			this.value = ((AssistJsonNumber) value).value;
		else
			this.value = value;
	}

	public ValueType getValueType() {
		return ValueType.NUMBER;
	}
	
	@Override
	public boolean isIntegral() {
		// This is the fractional part of the double. For example, 3.0 gives 0.0 and -2.5 gives
		// -0.5. NaN and infinities give NaN, so they are not integral.
		double d = value.doubleValue() % 1;

		// Check for 0.0000 mod 1
		// TODO: This may assume domain is type double.
		// A dynamic rounding parameter with 32/64 bit arithmetic could be set
		// with precision of up to one full integer below range limit.
		if (d == 0.0)
			return true;
		return false;
	}

	public int intValue() {
		return value.intValue();
	}

	@Override
	public int intValueExact() {
		// Java's Number interface has no equivalent 'exact' method,
		// So we have to convert to a BigDecimal here.
		BigDecimal bd = new BigDecimal(value.toString());
		return bd.intValueExact();
	}

	public long longValue() {
		return value.longValue();
	}

	@Override
	public long longValueExact() {
		// Java's Number interface has no equivalent 'exact' method,
		// So we have to convert to a BigDecimal here.
		BigDecimal bd = new BigDecimal(value.toString());
		return bd.longValueExact();
	}

	@Override
	public BigInteger bigIntegerValue() {
		// Goes through BigDecimal, so large values and exponents such as 1e10 are kept and any
		// fractional part is dropped.
		return bigDecimalValue().toBigInteger();
	}

	@Override
	public BigInteger bigIntegerValueExact() {
		// Integrality is judged on the double value, as in isIntegral.
		if (!isIntegral())
			throw new ArithmeticException("Not an integer!");
		else
			return bigDecimalValue().toBigIntegerExact();
	}

	public float floatValue() {
		return value.floatValue();
	}

	public double doubleValue() {
		return value.doubleValue();
	}

	@Override
	public Number numberValue() {
		return value;
	}

	@Override
	public double absoluteValue() {
		return Math.abs(value.doubleValue());
	}

	@Override
	public BigDecimal bigDecimalValue() {
		return new BigDecimal(value.toString());
	}

	
	@Override
	public AssistJsonNumber clone() {
		Number valueClone;
		
		// Only ActuallyCloneable values are copied. Other values are shared with the clone.
		if (value instanceof ActuallyCloneable)
			valueClone = (Number) ((ActuallyCloneable) value).clone();
		else
			valueClone = value;
		
			return new AssistJsonNumber(valueClone);
	}

	/**
	 * Returns whatever Number is being stored, regardless of type.
	 * 
	 * @return Value as whatever Java numeric type is fit to represent this
	 *         object.
	 */
	public Number internalNumber() {
		// Whatever Number was passed in, never an AssistJsonNumber.
		return value;
	}

	@Override
	public String toString() {
		return value.toString();
	}

	@Override
	public double quantize() {
		return value.doubleValue();
	}



}
