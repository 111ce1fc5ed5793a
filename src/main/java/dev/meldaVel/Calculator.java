package dev.meldaVel;

import assist.base.ToolBase;
import assist.numerical.AbstractFixedCoordinate;
import assist.numerical.AssistNumber;
import assist.numerical.Complex;
import assist.numerical.Coordinate;
import assist.numerical.Decimal;
import assist.numerical.DecimalCoordinate;
import assist.numerical.Quaternion;
import assist.numerical.matrix.AbstractMatrix;
import assist.numerical.matrix.AssistMatrix;
import assist.numerical.matrix.MatrixSizeException;

/**
 * The engine responsible for performing calculations with regards to {@link Number}s, {@link AbstractMatrix}s,
 * {@link Coordinate}s, and other relevant {@link AssistNumber}s and such.
 * 
 */
final class Calculator extends ToolBase {
	/**
	 * The class holds static helpers only. The private constructor stops instantiation.
	 */
	private Calculator() {}
	
	/**
	 * This is the multiplication sign, placed between the labels of multiplied matrices, e.g.
	 * "A×B".
	 */
	private static final String MULT_STR = "\u00d7";

	/**
	 * Adds the provided {@link Number}s.
	 * 
	 * @param a A Number.
	 * @param b A Number.
	 * @return A summation AssistNumber.
	 */
	public static AssistNumber add(Number a, Number b) {
		// The widest type wins. A Quaternion on either side promotes both values to Quaternion.
		// Otherwise a Complex promotes both to Complex, and otherwise both become Decimal.
		// Quaternion must be tested first, so that a Quaternion mixed with a Complex never lands
		// in the Complex branch.
		if (a instanceof Quaternion || b instanceof Quaternion) {
			Quaternion qa = Quaternion.cast(a);
			Quaternion qb = Quaternion.cast(b);
			return Quaternion.add(qa, qb);
		} else if (a instanceof Complex || b instanceof Complex) {
			Complex ca = Complex.cast(a);
			Complex cb = Complex.cast(b);
			return Complex.add(ca, cb);
		} else {
			Decimal da = Decimal.cast(a);
			Decimal db = Decimal.cast(b);
			return Decimal.add(da, db);
		}
	}
	
	/**
	 * Adds the provided {@link Coordinate}s.
	 * 
	 * @param a A Coordinate.
	 * @param bs The other Coordinates to add to it.
	 * @return A summation Coordinate.
	 */
	public static Coordinate add(Coordinate a, Coordinate... bs) {
		// The int sums wrap silently on overflow. With no extra coordinates, the result holds a's
		// components.
		int x = a.x;
		int y = a.y;
		int z = a.z;
		
		for (Coordinate b : bs) {
			x += b.x;
			y += b.y;
			z += b.z;
		}
		
		return new Coordinate(x, y, z);
	}
	
	/**
	 * @param a A coordinate in retrospect format.
	 * @param bs Other coordinates in retrospect format.
	 * @return A DecimalCoordinate representing the sum of the provided coordinates.
	 */
	public static DecimalCoordinate add(AbstractFixedCoordinate<?> a, AbstractFixedCoordinate<?>... bs) {
		// Every component goes through doubleValue, so the result is a DecimalCoordinate whatever
		// the component types are.
		double x = a.x.doubleValue();
		double y = a.y.doubleValue();
		double z = a.z.doubleValue();
		
		for (AbstractFixedCoordinate<?> b : bs) {
			x += b.x.doubleValue();
			y += b.y.doubleValue();
			z += b.z.doubleValue();
		}
		
		return new DecimalCoordinate(x, y, z);
	}
	
	/**
	 * Adds the provided {@link AbstractMatrix}s.
	 * 
	 * @param a An AbstractMatrix.
	 * @param b Another.
	 * @return A summation AbstractMatrix.
	 */
	public static AssistMatrix add(AbstractMatrix<?> a, AbstractMatrix<?> b) {
		return add(getMatrixCombinationLabel(a, b, "+"), a, b);
	}
	
	/**
	 * Adds the provided {@link AbstractMatrix}s.
	 * 
	 * @param label The name to assign to the new matrix.
	 * @param a An AbstractMatrix.
	 * @param b Another.
	 * @return A summation AbstractMatrix.
	 */
	public static AssistMatrix add(String label, AbstractMatrix<?> a, AbstractMatrix<?> b) {
		// Dimensions are checked before the result is allocated. A mismatch throws and nothing is
		// built.
		if (!a.sameDimensions(b))
			throw new MatrixSizeException();
	
		// Each cell goes through add(Number, Number), so cell types follow the same widening as
		// scalar addition.
		AssistMatrix sum = new AssistMatrix(label, a.rows, a.cols);
		for (int x = 0; x < sum.rows; x++)
			for (int y = 0; y < sum.cols; y++)
				sum.set(x, y, add(a.get(x, y), b.get(x, y)));
		
		return sum;
	}
	
	/**
	 * Adds the provided {@link QuickMatrix}s.
	 * 
	 * @param a A QuickMatrix.
	 * @param b Another.
	 * @return A summation QuickMatrix.
	 */
	public static QuickMatrix add(QuickMatrix a, QuickMatrix b) {
		return add(getMatrixCombinationLabel(a, b, "+"), a, b);
	}
	
	/**
	 * Adds the provided {@link QuickMatrix}s.
	 * 
	 * @param label The name to assign to the new matrix.
	 * @param a A QuickMatrix.
	 * @param b Another.
	 * @return A summation QuickMatrix.
	 */
	public static QuickMatrix add(String label, QuickMatrix a, QuickMatrix b) {
		if (!a.sameDimensions(b))
			throw new MatrixSizeException();
		
		QuickMatrix sum = new QuickMatrix(label, a.rows, a.cols);
		for (int x = 0; x < sum.rows; x++)
			for (int y = 0; y < sum.cols; y++)
				sum.matrix[x * sum.cols + y] = a.matrix[x * a.cols + y] + b.matrix[x * b.cols + y];
		
		return sum;
	}
	
	/**
	 * Subtracts {@code b} from {@code a}.
	 * 
	 * @param a A Number.
	 * @param b A Number.
	 * @return AssistNumber difference.
	 */
	public static AssistNumber subtr(Number a, Number b) {
		if (a instanceof Quaternion || b instanceof Quaternion) {
			Quaternion qa = Quaternion.cast(a);
			Quaternion qb = Quaternion.cast(b);
			return Quaternion.subtr(qa, qb);
		} else if (a instanceof Complex || b instanceof Complex) {
			Complex ca = Complex.cast(a);
			Complex cb = Complex.cast(b);
			return Complex.subtr(ca, cb);
		} else {
			Decimal da = Decimal.cast(a);
			Decimal db = Decimal.cast(b);
			return Decimal.subtr(da, db);
		}
	}
	
	/**
	 * Subtracts {@code b} from {@code a}
	 * 
	 * @param a A Coordinate.
	 * @param b A Coordinate.
	 * 
	 * @return A Coordinate, representing the difference between {@code a} and {@code b}.
	 */
	public static Coordinate subtr(Coordinate a, Coordinate b) {
		return new Coordinate(a.x - b.x, a.y - b.y, a.z - b.z);
	}
	
	/**
	 * Subtracts {@code b} from {@code a}
	 * 
	 * @param a A Coordinate.
	 * @param b A Coordinate.
	 * 
	 * @return A Coordinate, representing the difference between {@code a} and {@code b}.
	 */
	public static DecimalCoordinate subtr(AbstractFixedCoordinate<?> a, AbstractFixedCoordinate<?> b) {
		return new DecimalCoordinate(a.x.doubleValue() - b.x.doubleValue(), a.y.doubleValue() - b.y.doubleValue(), a.z.doubleValue() - b.z.doubleValue());
	}
	
	/**
	 * Subtracts the elements of {@code b} from {@code a}.
	 * 
	 * @param a An AbstractMatrix.
	 * @param b An AbstractMatrix.
	 * 
	 * @return An AbstractMatrix, the difference between {@code a} and {@code b}.
	 */
	public static AssistMatrix subtr(AbstractMatrix<?> a, AbstractMatrix<?> b) {
		return subtr(getMatrixCombinationLabel(a, b, "-"), a, b);
	}
	
	/**
	 * Subtracts the elements of {@code b} from {@code a}.
	 * 
	 * @param label The name to assign to the new matrix.
	 * @param a An AbstractMatrix.
	 * @param b An AbstractMatrix.
	 * 
	 * @return An AbstractMatrix, the difference between {@code a} and {@code b}.
	 */
	public static AssistMatrix subtr(String label, AbstractMatrix<?> a, AbstractMatrix<?> b) {
		if (!a.sameDimensions(b))
			throw new MatrixSizeException();
		
		AssistMatrix diff = new AssistMatrix(label, a.rows, a.cols);
		for (int x = 0; x < diff.rows; x++)
			for (int y = 0; y < diff.cols; y++)
				diff.set(x, y, subtr(a.get(x, y), b.get(x, y)));
		
		return diff;
	}
	
	/**
	 * Subtracts the elements of {@code b} from {@code a}.
	 * 
	 * @param a A QuickMatrix.
	 * @param b A QuickMatrix.
	 * 
	 * @return An QuickMatrix, the difference between {@code a} and {@code b}.
	 */
	public static QuickMatrix subtr(QuickMatrix a, QuickMatrix b) {
		return subtr(getMatrixCombinationLabel(a, b, "-"), a, b);
	}
	
	/**
	 * Subtracts the elements of {@code b} from {@code a}.
	 * 
	 * @param label The name to assign to the new matrix.
	 * @param a A QuickMatrix.
	 * @param b A QuickMatrix.
	 * 
	 * @return A QuickMatrix, the difference between {@code a} and {@code b}.
	 */
	public static QuickMatrix subtr(String label, QuickMatrix a, QuickMatrix b) {
		if (!a.sameDimensions(b))
			throw new MatrixSizeException();
	
		QuickMatrix diff = new QuickMatrix(label, a.rows, a.cols);
		for (int x = 0; x < diff.rows; x++)
			for (int y = 0; y < diff.cols; y++)
				diff.matrix[x * diff.cols + y] = a.matrix[x * a.cols + y] - b.matrix[x * b.cols + y];
		
		return diff;
	}
	
	/**
	 * Performs multiplication on the two provided objects.
	 * 
	 * @param a A Number.
	 * @param b A Number.
	 * @return A product AssistNumber.
	 */
	public static AssistNumber mult(Number a, Number b) {
		if (a instanceof Quaternion || b instanceof Quaternion) {
			Quaternion qa = Quaternion.cast(a);
			Quaternion qb = Quaternion.cast(b);
			return Quaternion.mult(qa, qb);
		} else if (a instanceof Complex || b instanceof Complex) {
			Complex ca = Complex.cast(a);
			Complex cb = Complex.cast(b);
			return Complex.mult(ca, cb);
		} else {
			Decimal da = Decimal.cast(a);
			Decimal db = Decimal.cast(b);
			return Decimal.mult(da, db);
		}
	}

	/**
	 * Returns a scalar-multiplied version of the provided {@link AssistMatrix}.
	 * 
	 * @param a A 2-dimensional matrix.
	 * @param scalar The scalar to multiply it by. It is on the right of all products.
	 * @return A scalar-multiplied matrix.
	 */
	public static AssistMatrix mult(AssistMatrix a, Number scalar) {
		// The result keeps a's label, and a itself is not changed.
		AssistMatrix newMatrix = new AssistMatrix(a.label(), a.rows, a.cols);
		
		for (int x = 0; x < a.rows; x++)
			for (int y = 0; y < a.cols; y++)
				newMatrix.set(x, y, mult(a.get(x, y), scalar));
		
		return newMatrix;
	}
	
	/**
	 * Scalar-multiplies the provided matrix.
	 * 
	 * @param a The matrix.
	 * @param scalar The scalar to multiply it by. It is on the right of all products.
	 * @return A scaler-multiplied matrix.
	 */
	public static QuickMatrix mult(QuickMatrix a, Number scalar) {
		QuickMatrix newMatrix = new QuickMatrix(a.label(), a.rows, a.cols);
		
		// Each cell goes through the Number dispatch and only its doubleValue is kept. A Complex
		// or Quaternion scalar is therefore reduced to that double.
		for (int pos = 0; pos < newMatrix.matrix.length; pos++)
			newMatrix.matrix[pos] = mult(a.matrix[pos], scalar).doubleValue();
		
		return newMatrix;
	}
	
	/**
	 * Multiplies the two provided AbstractMatrices together. Orientation matters.
	 * 
	 * @param a An AbstractMatrix.
	 * @param b An AbstractMatrix.
	 * @return A product AbstractMatrix.
	 */
	public static AssistMatrix mult(AbstractMatrix<?> a, AbstractMatrix<?> b) {
		return mult(getMatrixCombinationLabel(a, b, MULT_STR), a, b);
	}
	
	/**
	 * Multiplies the two provided AbstractMatrices together. Orientation matters.
	 * 
	 * @param label The name to assign to the new matrix.
	 * @param a An AbstractMatrix.
	 * @param b An AbstractMatrix.
	 * @return A product AbstractMatrix.
	 */
	public static AssistMatrix mult(String label, AbstractMatrix<?> a, AbstractMatrix<?> b) {
		// This requires a.cols == b.rows. A 2×3 times a 3×4 gives a 2×4 result.
		checkMatrixSizesForMultiplication(a, b);
	
		AssistMatrix product = new AssistMatrix(label, a.rows, b.cols);
		for (int row = 0; row < product.rows; row++)
			for (int col = 0; col < product.cols; col++)
				for (int z = 0; z < a.cols; z++) {
					// The sum starts from whatever value the new AssistMatrix holds in each cell
					// before the first product is added.
					AssistNumber temp = mult(a.get(row, z), b.get(z, col));
					product.set(row, col, add(product.get(row, col), temp));
				}
		
		return product;
	}
	
	/**
	 * Multiplies the two provided QuickMatrices together. Orientation matters.
	 * 
	 * @param a A QuickMatrix.
	 * @param b A QuickMatrix.
	 * @return A product QuickMatrix.
	 */
	public static QuickMatrix mult(QuickMatrix a, QuickMatrix b) {
		return mult(getMatrixCombinationLabel(a, b, MULT_STR), a, b, false);
	}
	
	/**
	 * Multiplies the two provided QuickMatrices together. Orientation matters.
	 * 
	 * @param a A QuickMatrix.
	 * @param b A QuickMatrix.
	 * @param ignoreNaN If true, then NaN products are skipped. Otherwise, they are added like any other product.
	 * @return A product QuickMatrix.
	 */
	public static QuickMatrix mult(QuickMatrix a, QuickMatrix b, boolean ignoreNaN) {
		return mult(getMatrixCombinationLabel(a, b, MULT_STR), a, b, ignoreNaN);
	}
	
	/**
	 * Multiplies the two provided QuickMatrices together. Orientation matters.
	 * 
	 * @param label The name to assign to the new matrix.
	 * @param a A QuickMatrix.
	 * @param b A QuickMatrix.
	 * @param ignoreNaN If true, then NaN products are skipped. Otherwise, they are added like any other product.
	 * @return A product QuickMatrix.
	 */
	public static QuickMatrix mult(String label, QuickMatrix a, QuickMatrix b, boolean ignoreNaN) {
		checkMatrixSizesForMultiplication(a, b);
	
		QuickMatrix product = new QuickMatrix(label, a.rows, b.cols);
		for (int row = 0; row < product.rows; row++)
			for (int col = 0; col < product.cols; col++) {
				// The cell is reset to 0 before the a.cols products for it are summed.
				product.set(row, col, 0D);
				for (int z = 0; z < a.cols; z++) {
					double temp = a.matrix[row * a.cols + z] * b.matrix[z * b.cols + col];
					// With ignoreNaN, NaN products are left out, so a single NaN does not turn the
					// whole sum into NaN. Infinite products are still added.
					if (!ignoreNaN || !Double.isNaN(temp))
						product.matrix[row * product.cols + col] += temp;
				}
			}
		
		return product;
	}
	
	/**
	 * Divides {@code a} by {@code b}.
	 * 
	 * @param a A Number.
	 * @param b A Number.
	 * @return AssistNumber quotient.
	 */
	public static AssistNumber div(Number a, Number b) {
		if (a instanceof Quaternion || b instanceof Quaternion) {
			Quaternion qa = Quaternion.cast(a);
			Quaternion qb = Quaternion.cast(b);
			return Quaternion.div(qa, qb);
		} else if (a instanceof Complex || b instanceof Complex) {
			Complex ca = Complex.cast(a);
			Complex cb = Complex.cast(b);
			return Complex.div(ca, cb);
		} else {
			Decimal da = Decimal.cast(a);
			Decimal db = Decimal.cast(b);
			return Decimal.div(da, db);
		}
	}
	
	/**
	 * Returns a scalar-divided version of the provided {@link AssistMatrix}.
	 * 
	 * @param a A 2-dimensional matrix.
	 * @param scalar The scalar to divide it by. It is on the right of all quotients.
	 * @return A scalar-divided matrix.
	 */
	public static AssistMatrix div(AssistMatrix a, Number scalar) {
		AssistMatrix newMatrix = new AssistMatrix(a.label(), a.rows, a.cols);
		
		for (int x = 0; x < a.rows; x++)
			for (int y = 0; y < a.cols; y++)
				newMatrix.set(x, y, div(a.get(x, y), scalar));
		
		return newMatrix;
	}
	
	/**
	 * Scalar-divides the provided matrix.
	 * 
	 * @param a The matrix.
	 * @param scalar The scalar to divide it by. It is on the right of all quotients.
	 * @return A scalar-divided matrix.
	 */
	public static QuickMatrix div(QuickMatrix a, Number scalar) {
		QuickMatrix newMatrix = new QuickMatrix(a.label(), a.rows, a.cols);
		
		// Each quotient goes through the Number dispatch and only its doubleValue is kept.
		for (int pos = 0; pos < newMatrix.matrix.length; pos++)
			newMatrix.matrix[pos] = div(a.matrix[pos], scalar).doubleValue();
		
		return newMatrix;
	}
	
	/**
	 * Returns the larger of the two provided arguments.
	 * 
	 * @param a A Decimal value.
	 * @param b Another Decimal value.
	 * 
	 * @return The larger of the two provided values.
	 */
	public static Decimal max(Decimal a, Decimal b) { return (a.value > b.value) ? a : b; }
	
	/**
	 * Returns the smaller of the two provided arguments.
	 * 
	 * @param a A Decimal value.
	 * @param b Another Decimal value.
	 * 
	 * @return The smaller of the two provided values.
	 */
	public static Decimal min(Decimal a, Decimal b) { return (a.value < b.value) ? a : b; }
	
	private static String getMatrixCombinationLabel(AbstractMatrix<?> a, AbstractMatrix<?> b, String op) {
		// Both sides are always evaluated with &, but the result is ordinary boolean logic. A
		// single label is reused as it is. Two labels are joined with op, so "A" and "B" with "+"
		// give "A+B". With no labels the result is "untitled matrix".
		if (a.label() != null & b.label() == null)
			return a.label();
		else if (a.label() == null & b.label() != null)
			return b.label();
		else if (a.label() != null & b.label() != null)
			return a.label() + op + b.label();
		else
			return "untitled matrix";
	}
	
	private static void checkMatrixSizesForMultiplication(AbstractMatrix<?> a, AbstractMatrix<?> b) {
		// The exception carries both mismatched sizes.
		if (a.cols != b.rows)
			throw new MatrixSizeException(a.cols, b.rows);
	}

}
