/*
 * Quaternion number built on Complex, which supplies the real part (value) and i, while this class
 * adds j and k. All four parts are final, and the static arithmetic returns new instances rather
 * than changing either operand. equals and cast reach across types by treating the parts that a
 * Complex or a plain Number lacks as zero.
 */
package assist.numerical;

public class Quaternion extends Complex {

	private static final long serialVersionUID = 1L;
	public final double j;
	public final double k;
	
	public Quaternion(final double real, final double i, final double j,
			final double k) {
		super(real, i);
		this.j = j;
		this.k = k;
	}
	
	@Override
	public Quaternion clone() {
		return new Quaternion(value, i, j, k);
	}
	
	@Override
	public Quaternion conjugate() {
		// Keeps the real part and negates i, j and k.
		return new Quaternion(value, i * -1.0, j * -1.0, k * -1.0);
	}
	
	@Override
	public double absoluteValue() {
		// Square root of the sum of the four squares; for example (1,2,2,4) gives sqrt(1+4+4+16) =
		// 5.
		final double rr = Math.pow(value, 2.0);
		final double ii = Math.pow(i, 2.0);
		final double jj = Math.pow(j, 2.0);
		final double kk = Math.pow(k, 2.0);
		return Math.sqrt(rr + ii + jj + kk);
	}
	
	@Override
	public boolean equals(Object other) {
		// The Quaternion check must come before the Complex check, because a Quaternion is also a
		// Complex.
		if (other instanceof Quaternion) {
			Quaternion q = (Quaternion) other;
			if (value == q.value) {
				if (i == q.i) {
					if (j == q.j) {
						if (k == q.k) {
							return true;
						}
					}
				}
			}
			return false;
		} else if (other instanceof Complex) {
			// A Complex can only match when j and k are both zero; after that, only the real part
			// and i are compared.
			if (j == 0.0 && k == 0.0) {
				Complex c = (Complex) other;
				if (value == c.value) {
					if (i == c.i) {
						return true;
					}
				}
				return false;
			}
			return false;
		}
		else if (other instanceof Number) {
			// A plain Number matches only a quaternion whose three imaginary parts are zero and
			// whose real part equals the Number's doubleValue.
			if (i == 0.0 && j == 0.0 && k == 0.0) {
				if (value == ((Number) other).doubleValue()) {
					return true;
				}
				return false;
			}
			return false;
		}
		return false;
	}
	
	public static Quaternion cast(final Number n) {
		// Returns a Quaternion argument as the same instance. A Complex keeps its real part and i
		// and gets zero j and k, and any other Number becomes its doubleValue with zero imaginary
		// parts.
		if (n instanceof Quaternion) {
			return (Quaternion) n;
		} else if (n instanceof Complex) {
			Complex cn = (Complex) n;
			return new Quaternion(cn.value, cn.i, 0.0, 0.0);
		}
		return new Quaternion(n.doubleValue(), 0.0, 0.0, 0.0);
	}
	
	public static Quaternion add(final Quaternion a, final Quaternion b) {
		return new Quaternion(
				a.value+b.value,
				a.i+b.i,
				a.j+b.j,
				a.k+b.k);
	}
	
	public static Quaternion subtr(final Quaternion a, final Quaternion b) {
		return new Quaternion(
				a.value-b.value,
				a.i-b.i,
				a.j-b.j,
				a.k-b.k);
	}
	
	public static Quaternion mult(final Quaternion a, final Quaternion b) {
		// Hamilton product, which depends on operand order: with a = i and b = j, the k term is
		// a.i*b.j = 1, giving k, while j times i gives -k.
		final double r = (a.value*b.value)-(a.i*b.i)-(a.j*b.j)-(a.k*b.k);
		final double i = (a.value*b.i)+(a.i*b.value)+(a.j*b.k)-(a.k*b.j);
		final double j = (a.value*b.j)+(a.j*b.value)-(a.i*b.k)+(a.k*b.i);
		final double k = (a.value*b.k)+(a.k*b.value)-(a.j*b.i)+(a.i*b.j);
		return new Quaternion(r, i, j, k);
	}
	
	public static Quaternion div(final Quaternion a, final Quaternion b) {
		// Multiplies a by the conjugate of b with the same product terms as mult, then scales by
		// b's squared norm. If b is all zeros, the norm is 0.0 and the parts come out as NaN or
		// infinite rather than throwing.
		final Quaternion c = b.conjugate();
		final double r = (a.value*c.value)-(a.i*c.i)-(a.j*c.j)-(a.k*c.k);
		final double i = (a.value*c.i)+(a.i*c.value)+(a.j*c.k)-(a.k*c.j);
		final double j = (a.value*c.j)+(a.j*c.value)-(a.i*c.k)+(a.k*c.i);
		final double k = (a.value*c.k)+(a.k*c.value)-(a.j*c.i)+(a.i*c.j);
		// a * conj(b) / |b|^2
		final double norm = (b.value*b.value)+(b.i*b.i)+(b.j*b.j)+(b.k*b.k);
		return new Quaternion(r/norm, i/norm, j/norm, k/norm);
	}
	
	@Override
	public String toString() {
		String retVal = super.toString();
		String _j;
		// Whole-number parts are printed without a decimal point, so 2.0 prints as "2" and 2.5 as
		// "2.5".
		if (j % 1.0 == 0.0) {
			_j = "" + (int)j;
		} else {
			_j = "" + j;
		}
		String _k;
		if (k % 1.0 == 0.0) {
			_k = "" + (int)k;
		} else {
			_k = "" + k;
		}
		// A zero part is left out. A positive part gets a '+', and a negative part already carries
		// its minus sign, so j = -3 appends "-3j".
		if (j > 0.0) {
			retVal = retVal + '+' + _j + "j";
		} else if (j < 0.0) {
			retVal = retVal + _j + "j";
		}
		if (k > 0.0) {
			retVal = retVal + '+' + _k + "k";
		} else if (k < 0.0) {
			retVal = retVal + _k + "k";
		}
		return retVal;
	}
	
}
