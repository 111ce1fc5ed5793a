/*
 * Complex numbers built on Decimal, whose value field holds the real part while i holds the
 * imaginary coefficient. Values come either from two doubles or from text of the form a + bi. For
 * text, parseReal runs first to produce the argument to super, and the constructor body then
 * cleans and splits the same string again to read the imaginary part. Calculator delegates to the
 * static add, subtr, mult and div once either operand is Complex, and cast lifts any other Number
 * to a Complex with zero imaginary part.
 */
package assist.numerical;

import assist.base.ToolBase;

// A class for dealing with complex numbers
public class Complex extends Decimal { private static final long serialVersionUID = 1L;
    public final double i;

    public Complex(double real, double imaginary) {
        super(real);
        i = imaginary;
    }

    // Expects mathematical format a + bi
    //         a: real-component
    //                        b: imaginary coefficient
    public Complex(String str) {
		  // parseReal is static because it runs before the instance exists; the cleanup is then
		  // repeated below for the imaginary part.
		  super( parseReal(str) );
		  str = str.trim();
		  str = str.replaceAll(" ","");
		  str = str.replaceAll(",","");
		  
		  // Maps that Unicode dash to an ASCII '-' so the sign split below sees it.
		  str = str.replaceAll("\u2013","-");
		  // Text without 'i' is purely real; for example, "4" gives 4+0i.
		  if (!str.contains("i")) {
				i = 0;
				return;
		  }
		  
		  if (str.startsWith("+")) {
				str = str.substring(1);
		  }
		  
		  // Splitting on signs gives at most two terms, plus a leading empty string when the text
		  // starts with '-'. For example, "3-2i" gives ["3","2i"] and "-3+2i" gives ["","3","2i"];
		  // anything longer throws.
		  final String[] parts = str.split("[+-]");
		  if (parts.length > 2 && ( parts.length > 3 || !parts[0].equals("") )) {
				throw new NumberFormatException();
		  }
		  // The sign just before the imaginary term is its sign, e.g. "3-2i" and "-2i" give
		  // negative coefficients.
		  final int signAt = str.length() - parts[parts.length-1].length() - 1;
		  // For "3-2i", the last part "2i" has length 2, so signAt = 4 - 2 - 1 = 1, which is the
		  // '-'. For "2i", signAt is -1, so the coefficient stays positive.
		  final boolean negImag = signAt >= 0 && str.charAt(signAt) == '-';
		  
		  String imaginary = parts[parts.length-1];
		  imaginary = imaginary.replaceAll("i","");
		  // A bare "i" leaves an empty coefficient, which is read as 1, so "3+i" gives 3+1i.
		  double _i = 1.0;
		  if (!imaginary.equals("")) {
				_i = Double.parseDouble(imaginary);
		  }
		  if (negImag) _i *= -1;
		  i = _i;
	 }

    public Complex conjugate() {
        return new Complex(value,i*-1);
    }
    @Override
    public boolean equals(Object other) {
        // Equality with a Quaternion is decided by Quaternion.equals.
        if (other instanceof Quaternion) return other.equals(this);
        else if (other instanceof Complex) {
            final Complex c = (Complex)other;
            if (this.value == c.value && this.i == c.i) return true;
            return false;
        } else if (other instanceof Number) {
            // Any other Number matches only when the imaginary part is 0 and the doubles are
            // equal; for example, Complex(2,0) equals Integer 2.
            if (this.i == 0) {
                final double d = ((Number)other).doubleValue();
                if (this.value == d) return true;
                return false;
            } else return false;
        } else return false;
    }
    @Override
    public Complex clone() {
        return new Complex(value, i);
    }
	 @Override
    public String toString() {
		  String retVal;
		  final String _i;
		  // Whole parts print without ".0", so Complex(3.0,-2.0) prints "3-2i", and a zero
		  // imaginary part prints the real part alone.
		  if (i % 1 == 0) {
				_i = "" + (int)i;
		  } else {
				_i = "" + i;
		  }
		  final String _r;
		  if (value % 1 == 0) {
				_r = "" + (int)value;
		  } else {
				_r = "" + value;
		  }
		  if (i > 0) {
				retVal = _r + '+' + _i + "i";
				
		  } else if (i == 0){
				retVal = _r;
		  } else {
				retVal = _r + "-" + (_i.startsWith("-") ? _i.substring(1) : _i) + "i";
		  }
		  return retVal;
	 }
    /** Complex Math **/
    public static Complex add(Complex a, Complex b) {
        return new Complex(a.value+b.value,a.i+b.i);
    }
    public static Complex subtr(Complex a, Complex b) {
        return new Complex(a.value-b.value,a.i-b.i);
    }
    public static Complex mult(Complex a, Complex b) {
        final double r = (a.value * b.value) - (a.i * b.i);
        final double i = (a.value * b.i) + (a.i * b.value);
        return new Complex(r,i);
    }
    public static Complex div(Complex a, Complex b) {
        final Complex c = b.conjugate();
        // b times its conjugate is the real |b|^2
        final double denom = (b.value * b.value) + (b.i * b.i);
        // (1+2i)/(1+1i): multiplying by the conjugate gives (1+2i)(1-1i) = 3+1i, and dividing by 2
        // gives 1.5+0.5i.
        final double r = ((a.value * c.value) - (a.i * c.i)) / denom;
        final double i = ((a.value * c.i) + (a.i * c.value)) / denom;
        return new Complex(r,i);
    }
	 @Override
    public double absoluteValue() {
        // Modulus sqrt(re² + im²); for example, 3+4i gives 5.
        final double rr = Math.pow(value,2);
        final double ii = Math.pow(i,2);
        return Math.sqrt(rr + ii);
    }
	 public DecimalCoordinate coordinateValue() {
		  // The real part becomes the first argument and the imaginary part the second.
		  return new DecimalCoordinate(this.value, this.i);
	 }
	 public static Complex cast(Number n) {
		  // A Complex is returned as is, not copied; any other Number keeps only its
		  // doubleValue().
		  if (n instanceof Complex) return (Complex)n;
		  return new Complex(n.doubleValue(),0);
	 }
	 protected final static void qp(Object arg) { ToolBase.qp(arg); }
    protected final static void qerr(Object arg) { ToolBase.qerr(arg); }
	 private final static double parseReal(String str) {
		  str = str.trim();
		  str = str.replaceAll(" ","");
		  str = str.replaceAll(",","");
		  
		  str = str.replaceAll("\u2013","-");
		  if (!str.contains("i")) {
				return Double.parseDouble(str);
		  }
		  
		  if (str.startsWith("+")) {
				str = str.substring(1);
		  }

		  final String[] parts = str.split("[+-]");
		  if (parts.length > 2 && ( parts.length > 3 || !parts[0].equals("") )) {
				throw new NumberFormatException();
		  }
		  
		  double real = 0;
		  // A string with only an imaginary term, such as "2i" or "-2i", has real part 0.
		  if (parts.length > 1 && !parts[parts.length-2].equals("")) {
				real = Double.parseDouble(parts[parts.length-2]);
		  }
		  
		  // A leading '-' belongs to the real term; for example, "-3+2i" gives parts ["","3","2i"]
		  // and a real part of -3.
		  if (str.startsWith("-")) real *= -1;
		  return real;
	 }
}
