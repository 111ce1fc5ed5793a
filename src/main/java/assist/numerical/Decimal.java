/*
 * Real number holding one final double; every operation returns a new Decimal, so an instance
 * never changes. Its static add, subtr, mult and div are Calculator's fallback when neither
 * operand is Complex or Quaternion, and Complex extends it with value as the real part.
 */
package assist.numerical;

public class Decimal extends AssistNumber { private static final long serialVersionUID = 1L;
    public final double value;

    public Decimal(double value) {
        this.value = value;
    }
    /* MATH */
    public static Decimal add(Decimal a, Decimal b) {
        return new Decimal(a.value + b.value);
    }
    public static Decimal subtr(Decimal a, Decimal b) {
        return new Decimal(a.value - b.value);
    }
    public static Decimal mult(Decimal a, Decimal b) {
        return new Decimal(a.value * b.value);
    }
    public static Decimal div(Decimal a, Decimal b) {
        // Follows double division, so 1/0 gives Infinity and 0/0 gives NaN, with no exception.
        return new Decimal(a.value / b.value);
    }
    /* NUMBER TYPE CONVERTERS */
    @Override
    public int intValue() {
        // The narrowing cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2; NaN gives 0.
        return (int)value;
    }
    @Override
    public long longValue() {
        return (long)value;
    }
    @Override
    public float floatValue() {
        return (float)value;
    }
    @Override
    public double doubleValue() {
        return value;
    }
    /* CHILD CONVERSION */
    public static Decimal cast(final Number n) {
        // Decimals, including a Complex, are returned unchanged; other Numbers are rebuilt from
        // doubleValue().
        if (n instanceof Decimal) return (Decimal)n;
        return new Decimal(n.doubleValue());
    }
    /* OVERRIDES */
    @Override
    public Decimal clone() {
        return new Decimal(value);
    }
    @Override
    public double absoluteValue() {
        return Math.abs(value);
    }
    @Override
    public boolean equals(Object other) {
        // Complex operands go to Complex.equals, so Decimal 2 equals Complex(2,0) but not
        // Complex(2,1). Other Numbers match on doubleValue(); for example, Integer 2 matches.
        if (other instanceof Quaternion) return other.equals(this);
        else if (other instanceof Complex) return other.equals(this);
        else if (other instanceof Number) {
            final double d = ((Number)other).doubleValue();
            if (this.value == d) return true;
            return false;
        } else return false;
    }
    @Override
    public String toString() {
        return "" + value;
    }
}
