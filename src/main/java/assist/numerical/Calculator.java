/*
 * Static arithmetic over the numeric, coordinate and matrix types. Scalar operations pick the
 * widest type among the two operands (Quaternion, then Complex, then Decimal), cast both operands
 * to it and delegate to that type's static method. Overloads for AbstractMatrix apply those scalar
 * operations cell by cell, while the QuickMatrix overloads work directly on its double array.
 * Matrix results get a label built from the operand labels and an operator text, and size
 * mismatches throw MatrixSizeException before any result is allocated.
 */
package assist.numerical;

import assist.base.ToolBase;
import assist.numerical.matrix.AbstractMatrix;
import assist.numerical.matrix.AssistMatrix;
import assist.numerical.matrix.MatrixSizeException;
import assist.numerical.matrix.QuickMatrix;

public final class Calculator extends ToolBase {
    /**
     * Operator text placed between the operand labels of a product, as "+" and "-" are for sums
     * and differences.
     */
    private final static String MULT_STR = "\u00d7";
    // Note: can't be instantiated
	 private Calculator() { }

	 public static AssistNumber add(final Number a, final Number b) {
		  // A Quaternion on either side makes both operands Quaternions; otherwise a Complex makes
		  // both Complex. For example, Complex(1,2) + Integer 3 casts 3 to Complex(3,0) and
		  // returns 4+2i. The Complex test has to come before the Decimal branch: Complex extends
		  // Decimal, so Decimal.cast would accept it unchanged and Decimal.add would ignore its
		  // imaginary part.
		  if (a instanceof Quaternion || b instanceof Quaternion) {
				final Quaternion qa = Quaternion.cast ( a );
				final Quaternion qb = Quaternion.cast ( b );
				return Quaternion.add ( qa , qb );
		  } else if (a instanceof Complex || b instanceof Complex) {
				final Complex ca = Complex.cast ( a );
				final Complex cb = Complex.cast ( b );
				return Complex.add ( ca , cb );
		  } else {
				// Everything else, such as Integer or Double, is rebuilt as a Decimal, so the
				// result is always at least a Decimal.
				final Decimal da = Decimal.cast ( a );
				final Decimal db = Decimal.cast ( b );
				return Decimal.add ( da , db );
		  }
	 }
	 /**
	  * Sums in int arithmetic. With no further arguments it returns a new coordinate equal to a;
	  * for example, (1,2,3) + (4,0,-1) = (5,2,2).
	  */
	 public static Coordinate add(Coordinate a, Coordinate... bs) {
		  int x = a.x;
		  int y = a.y;
		  int z = a.z;
		  for( Coordinate b : bs ) {
				x += b.x;
				y += b.y;
				z += b.z;
		  }
		  return new Coordinate(x,y,z);
	 }
	 /**
	  * Fixed coordinates of any N are summed as doubles into a DecimalCoordinate; for example,
	  * (1,2,3) + (0.5,0,0) = (1.5,2,3).
	  */
	 public static DecimalCoordinate add(AbstractFixedCoordinate<?> a, AbstractFixedCoordinate<?>... bs) {
		  double x = a.x.doubleValue();
		  double y = a.y.doubleValue();
		  double z = a.z.doubleValue();
		  for( AbstractFixedCoordinate<?> b : bs ) {
				x += b.x.doubleValue();
				y += b.y.doubleValue();
				z += b.z.doubleValue();
		  }
		  return new DecimalCoordinate(x,y,z);
	 }
    /* MATRIX ADDITION */
    public static AssistMatrix add(AbstractMatrix<?> a, AbstractMatrix<?> b) {
        final String label = getMatrixCombinationLabel(a,b,"+");
        return add(label,a,b);
    }
    public static AssistMatrix add(String label, AbstractMatrix<?> a, AbstractMatrix<?> b) {
        // The dimension check runs first, so a mismatch throws before the result matrix is
        // created.
        if (!a.sameDimensions(b)) throw new MatrixSizeException();
        final AssistMatrix sum = new AssistMatrix(label,a.rows,a.cols);
        for (int x = 0; x < sum.rows; ++x) {
            for (int y = 0; y < sum.cols; ++y) {
                // Each cell goes through the scalar add, so its type follows the promotion rule; a
                // Complex cell plus a Decimal cell gives a Complex.
                sum.set(x,y,add(a.get(x,y), b.get(x,y)));
            }
        }
        return sum;
    }
    public static QuickMatrix add(QuickMatrix a, QuickMatrix b){
        final String label = getMatrixCombinationLabel(a,b,"+");
        return add(label,a,b);
    }
    public static QuickMatrix add(String label, QuickMatrix a, QuickMatrix b) {
        if (!a.sameDimensions(b)) throw new MatrixSizeException();
        final QuickMatrix sum = new QuickMatrix(label,a.rows,a.cols);
        for (int x = 0; x < sum.rows; ++x) {
            for (int y = 0; y < sum.cols; ++y) {
                // Plain double addition on the backing arrays, with no AssistNumber dispatch.
                sum.matrix[x][y] = a.matrix[x][y] + b.matrix[x][y];
            }
        }
        return sum;
    }
    /* Subtraction */
    public static AssistNumber subtr(Number a, Number b) {
		  // Same promotion order as add; the result is a minus b.
		  if (a instanceof Quaternion || b instanceof Quaternion) {
				Quaternion qa = Quaternion.cast(a);
				Quaternion qb = Quaternion.cast(b);
				return Quaternion.subtr(qa,qb);
		  } else if (a instanceof Complex || b instanceof Complex) {
				Complex ca = Complex.cast(a);
				Complex cb = Complex.cast(b);
				return Complex.subtr(ca,cb);
		  } else {
				Decimal da = Decimal.cast(a);
				Decimal db = Decimal.cast(b);
				return Decimal.subtr(da,db);
		  }
	 }
    public static Coordinate subtr(Coordinate a, Coordinate b) {
        // Component-wise a - b in int; for example, (5,2,0) - (1,3,0) = (4,-1,0).
        return new Coordinate(a.x - b.x, a.y - b.y, a.z - b.z);
    }
    public static DecimalCoordinate subtr(AbstractFixedCoordinate<?> a, AbstractFixedCoordinate<?> b) {
        return new DecimalCoordinate(a.x.doubleValue() - b.x.doubleValue()
                                    ,a.y.doubleValue() - b.y.doubleValue()
                                    ,a.z.doubleValue() - b.z.doubleValue());
    }
    public static AssistMatrix subtr(AbstractMatrix<?> a, AbstractMatrix<?> b) {
        return subtr(getMatrixCombinationLabel(a,b,"-"),a,b);
    }
    public static AssistMatrix subtr(String label, AbstractMatrix<?> a, AbstractMatrix<?> b) {
        if (!a.sameDimensions(b)) throw new MatrixSizeException();
        final AssistMatrix diff = new AssistMatrix(label,a.rows,a.cols);
        for (int x = 0; x < diff.rows; ++x) {
            for (int y = 0; y < diff.cols; ++y) {
                diff.set(x,y,subtr(a.get(x,y),b.get(x,y)));
            }
        }
        return diff;
    }
    public static QuickMatrix subtr(QuickMatrix a, QuickMatrix b) {
        return subtr(getMatrixCombinationLabel(a,b,"-"),a,b);
    }
    public static QuickMatrix subtr(String label, QuickMatrix a, QuickMatrix b) {
        if (!a.sameDimensions(b)) throw new MatrixSizeException();
        final QuickMatrix diff = new QuickMatrix(label,a.rows,a.cols);
        for (int x = 0; x < diff.rows; ++x) {
            for (int y = 0; y < diff.cols; ++y) {
                diff.matrix[x][y] = a.matrix[x][y] - b.matrix[x][y];
            }
        }
        return diff;
    }
    /* MULTIPLICATION */
    public static AssistNumber mult(Number a, Number b) {
		  if (a instanceof Quaternion || b instanceof Quaternion) {
				final Quaternion qa = Quaternion.cast(a);
				final Quaternion qb = Quaternion.cast(b);
				return Quaternion.mult(qa,qb);
		  } else if (a instanceof Complex || b instanceof Complex) {
				final Complex ca = Complex.cast(a);
				final Complex cb = Complex.cast(b);
				return Complex.mult(ca,cb);
		  } else {
				final Decimal da = Decimal.cast(a);
				final Decimal db = Decimal.cast(b);
				return Decimal.mult(da,db);
		  }
	 }
    /* Matrix scalar multiplication */
    public static AssistMatrix mult(AssistMatrix a, Number scalar) {
        // The result keeps a's label. Each cell is cell times scalar through the scalar dispatch,
        // so a Complex scalar makes every cell Complex.
        final AssistMatrix newMatrix = new AssistMatrix(a.label(),a.rows, a.cols);
        for (int x = 0; x < a.rows; ++x) {
            for (int y = 0; y < a.cols; ++y) {
                newMatrix.set(x,y,mult(a.get(x,y),scalar));
            }
        }
        return newMatrix;
    }
    public static QuickMatrix mult(QuickMatrix a, Number scalar) {
        final QuickMatrix newMatrix = new QuickMatrix(a.label(),a.rows, a.cols);
        for (int x = 0; x < a.rows; ++x) {
            for (int y = 0; y < a.cols; ++y) {
                // Each double is boxed, sent through the scalar mult and reduced with
                // doubleValue(), which keeps only the real part of a Complex product.
                newMatrix.set(x,y,mult(Double.valueOf(a.matrix[x][y]),scalar).doubleValue());
            }
        }
        return newMatrix;
    }
    /* Matrix multiplication */
    public static AssistMatrix mult(AbstractMatrix<?> a, AbstractMatrix<?> b) {
        return mult(getMatrixCombinationLabel(a,b,MULT_STR),a,b);
    }
    public static AssistMatrix mult(String label, AbstractMatrix<?> a, AbstractMatrix<?> b) {
        // Requires a.cols == b.rows; the product then has a.rows rows and b.cols columns.
        checkMatrixSizesForMultiplication(a,b);
        final AssistMatrix product = new AssistMatrix(label,a.rows, b.cols);
        for (int row = 0; row < product.rows; ++row) {
            for (int col = 0; col < product.cols; ++col) {
                // Each cell starts at Decimal 0 and accumulates row-by-column products. For
                // example, row (1,2) times column (3,4) gives 0 + 3 + 8 = 11.
                product.set(row,col,new Decimal(0));
                for (int z = 0; z < a.cols; ++z) {
                    final AssistNumber temp = mult(a.get(row,z),b.get(z,col));
                    product.set (row,col,add(product.get(row,col),temp));
                }
            }
        }
        return product;
    }
    public static QuickMatrix mult(QuickMatrix a, QuickMatrix b){
        // NaN terms are summed here, so any NaN product makes its cell NaN.
        return mult(getMatrixCombinationLabel(a,b,MULT_STR),a,b,false);
    }
    public static QuickMatrix mult(QuickMatrix a, QuickMatrix b, boolean ignoreNaN){
        return mult(getMatrixCombinationLabel(a,b,MULT_STR),a,b,ignoreNaN);
    }
    public static QuickMatrix mult(String label, QuickMatrix a, QuickMatrix b, boolean ignoreNaN) {
        checkMatrixSizesForMultiplication(a,b);
        final QuickMatrix product = new QuickMatrix(label,a.rows, b.cols);
        for (int row = 0; row < product.rows; ++row) {
            for (int col = 0; col < product.cols; ++col) {
                product.matrix[row][col] = 0;
                for (int z = 0; z < a.cols; ++z) {
                    double temp = a.matrix[row][z] * b.matrix[z][col];
                    // With ignoreNaN, a NaN term is skipped instead of spreading into the sum. For
                    // example, row (1,NaN) times column (2,5) gives 2 rather than NaN.
                    if (ignoreNaN && Double.isNaN(temp)) continue;
                    product.matrix[row][col] += temp;
                }
            }
        }
        return product;
    }
	 public static AssistNumber div(Number a, Number b) {
		  // Same promotion order as add. For Decimals, division by zero yields Infinity or NaN
		  // rather than throwing.
		  if (a instanceof Quaternion || b instanceof Quaternion) {
				final Quaternion qa = Quaternion.cast ( a );
				final Quaternion qb = Quaternion.cast ( b );
				return Quaternion.div ( qa , qb );
		  } else if (a instanceof Complex || b instanceof Complex) {
				final Complex ca = Complex.cast ( a );
				final Complex cb = Complex.cast ( b );
				return Complex.div ( ca , cb );
		  } else {
				final Decimal da = Decimal.cast ( a );
				final Decimal db = Decimal.cast ( b );
				return Decimal.div ( da , db );
		  }
	 }
    /* Matrix scalar division */
    public static AssistMatrix div(AssistMatrix a, Number scalar) {
        final AssistMatrix newMatrix = new AssistMatrix(a.label(),a.rows, a.cols);
        for (int x = 0; x < a.rows; ++x) {
            for (int y = 0; y < a.cols; ++y) {
                // Cells keep a's label and follow the scalar div promotion, as in the scalar mult
                // above.
                newMatrix.set(x,y,div(a.get(x,y),scalar));
            }
        }
        return newMatrix;
    }
    public static QuickMatrix div(QuickMatrix a, Number scalar) {
        final QuickMatrix newMatrix = new QuickMatrix(a.label(),a.rows, a.cols);
        for (int x = 0; x < a.rows; ++x) {
            for (int y = 0; y < a.cols; ++y) {
                // scalar.doubleValue() is read for every cell, so a Complex scalar contributes
                // only its real part.
                newMatrix.matrix[x][y] = a.matrix[x][y] / scalar.doubleValue();
            }
        }
        return newMatrix;
    }
    public static Decimal max(Decimal a, Decimal b) {
        // The test is strict, so a tie returns b; min below does the same.
        return a.value > b.value ? a : b;
    }
    public static Decimal min(Decimal a, Decimal b) {
        return a.value < b.value ? a : b;
    }
    // Helper function combines matrix labels
    private static String getMatrixCombinationLabel(final AbstractMatrix<?> a, final AbstractMatrix<?> b, String op) {
        // The non-short-circuit & evaluates both label tests each time. If only one label is
        // present, it is returned alone; with both labels the result is, for example, "A+B"; with
        // neither, a fixed placeholder is returned.
        if      (a.label() != null & b.label() == null) return a.label();
        else if (a.label() == null & b.label() != null) return b.label();
        else if (a.label() != null & b.label() != null) {
            return a.label() + op + b.label();
        }
        else                                            return "untitled matrix";
    }
    private static void checkMatrixSizesForMultiplication(final AbstractMatrix<?> a, final AbstractMatrix<?> b) {
        // Both mismatched sizes are passed to the exception.
        if (a.cols != b.rows) throw new MatrixSizeException(a.cols,b.rows);
    }
}
