package dev.meldaVel;

import assist.base.DoNotPrintAsList;
import assist.numerical.AssistFunction;
import assist.numerical.matrix.AbstractMatrix;
import assist.numerical.matrix.MatrixSizeException;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Objects;

/**
 * A quick implementation of a very small subset of the {@link AbstractMatrix} functionality.<br>
 * 1-dimensional array, considered to represent a matrix, with henceforth-whimsically used matrix functions.<br>
 * It is <i>strongly recommended</i> to use only (literally and explicitly) these capabilities of the QuickMatrix:
 * <ul>
 * 	<li>{@link #set(int, int, Double)}
 * 	<li>{@link #applyFunction(AssistFunction)}
 * 	<li>{@link #doubleValue()}
 * 	<li>{@link #transpose()}
 * 	<li>{@link Object#clone()}
 * 	<li>{@link #add(QuickMatrix...)}
 * 	<li>{@link #sub(QuickMatrix...)}
 * 	<li>{@link #iterator()}
 * </ul>
 * <b>Element positions may be accessed via direct access of the {@link #matrix} field.</b>
 * 
 */
class QuickMatrix extends AbstractMatrix<Double> implements Iterable<double[]>, DoNotPrintAsList<double[]> {
	private static final long serialVersionUID = 1L;
	/**
	 * The matrix, stored as a 1-dimensional array.
	 */
	protected final double[] matrix;

	/**
	 * Creates a new QuickMatrix of the respective number of rows and columns, with no label.
	 * 
	 * @param rows The number of rows to include.
	 * @param cols The number of columns to include.
	 */
	public QuickMatrix(int rows, int cols) { this(null, rows, cols); }

	/**
	 * Creates a new QuickMatrix of the respective number of rows and columns, with the specified label.
	 * 
	 * @param label An identifier, useful for differentiating in a crowd of Matrix{@code <<N>>}es.
	 * @param rows The number of rows to include.
	 * @param cols The number of columns to include.
	 */
	public QuickMatrix(String label, int rows, int cols) {
		super(label, rows, cols);
		// Storage is row-major: cell (row, col) lives at row * cols + col. In a 2×3 matrix, cell
		// (1, 0) is at index 3.
		matrix = new double[rows * cols];
		for (int ii = 0; ii < matrix.length; ii++)
			matrix[ii] = 0;
	}

	/**
	 * Copies the provided matrix into this QuickMatrix. Ensures that all rows are of the same size.
	 * 
	 * @param in_matrix Should be a matrix of Doubles.
	 */
	public QuickMatrix(double[][] in_matrix) { this(null, in_matrix); }
	/**
	 * Copies the provided matrix into this QuickMatrix. Ensures that all rows are of the same size.
	 * 
	 * @param in_matrix Should be a matrix of Doubles.
	 */
	public QuickMatrix(String label, double[][] in_matrix) {
		// The column count comes from the first row, so an empty outer array throws
		// ArrayIndexOutOfBoundsException here. Row lengths are all checked before anything is
		// copied.
		super(label, in_matrix.length, in_matrix[0].length);
		
		// Verify that all of the row lengths are equal.
		for (int row = 0; row < rows; row++)
			if (in_matrix[row].length != cols)
				throw new MatrixSizeException("Matrix rows have differing numbers of columns!");
		
		// Assign contents! At last.
		matrix = new double[rows * cols];
		
		// Each row is copied into its own slice, so later changes to in_matrix do not reach this
		// matrix.
		for (int row = 0; row < rows; row++)
			System.arraycopy(in_matrix[row], 0, matrix, (cols * row), cols);
	}

	@Override
	public void set(int row, int col, Double number) {
		// A null value is stored as 0, because the backing array cannot hold null.
		if (number == null)
			matrix[(row * cols) + col] = 0;
		else
			matrix[(row * cols) + col] = number.doubleValue();
	}

	@Override
	public Double get(int row, int col) { return matrix[(row * cols) + col]; }

	/**
	 * Applies the provided function to each item in the matrix.
	 * 
	 * @param function The function to be applied to each item in the matrix.
	 */
	public void applyFunction(AssistFunction function) {
		// This works in place, replacing each element with the function's result.
		for (int pos = 0; pos < matrix.length; pos++)
			matrix[pos] = function.apply(matrix[pos]);
	}
	
	@Override
	public double[][] doubleValue() {
		// It returns a fresh copy, so changing it leaves this matrix unchanged.
		double[][] retVal = new double[rows][cols];
		
		for (int row = 0; row < rows; row++)
			System.arraycopy(matrix, (row * cols), retVal[row], 0, cols);
		
		return retVal;
	}
	
	@Override
	public QuickMatrix clone() {
		// The values are copied, so the clone and this matrix can change independently.
		QuickMatrix myClone = new QuickMatrix(label, rows, cols);
		
		System.arraycopy(matrix, 0, myClone.matrix, 0, matrix.length);
		
		return myClone;
	}
	
	/**
	 * Adds all of the provided QuickMatrices by this QuickMatrix. Mutates this QuickMatrix.
	 * <br><b>Should</b> be called by storing a clone somewhere and reassigning said clone, otherwise data may be lost.
	 * 
	 * @param others Other {@link QuickMatrix}s to add to this one.
	 * @throws MatrixSizeException if the two matrices are not equivalent in size.
	 */
	public void add(QuickMatrix... others) {
		// Every size is checked before any element changes, so a mismatch leaves this matrix
		// untouched. With no arguments, nothing changes.
		for (QuickMatrix other : others)
			if (rows != other.rows || cols != other.cols)
				throw new MatrixSizeException();
	
		// The matrices are added one after another, in argument order.
		for (QuickMatrix other : others) {
			for (int pos = 0; pos < matrix.length; pos++)
				matrix[pos] = Calculator.add(matrix[pos], other.matrix[pos]).doubleValue();
		}
	}
	
	/**
	 * Subtracts all of the provided QuickMatrices from this QuickMatrix. Mutates this QuickMatrix.
	 * <br><b>Should</b> be called by storing a clone somewhere and reassigning said clone, otherwise data may be lost.
	 * 
	 * @param others Other {@link QuickMatrix}s to subtract from this one.
	 * @throws MatrixSizeException if the two matrices are not equivalent in size.
	 */
	public void sub(QuickMatrix... others) {
		// This follows the same order as add: a size mismatch throws before any subtraction.
		for (QuickMatrix other : others)
			if (rows != other.rows || cols != other.cols)
				throw new MatrixSizeException();
	
		for (QuickMatrix other : others) {
			for (int pos = 0; pos < matrix.length; pos++)
				matrix[pos] = Calculator.subtr(matrix[pos], other.matrix[pos]).doubleValue();
		}
	}
	
	/**
	 * Multiplies this QuickMatrix by the provided scalar. Mutates this QuickMatrix.
	 * <br><b>Should</b> be called by storing a clone somewhere and reassigning said clone, otherwise data may be lost.
	 * 
	 * @param scalar A scalar value by which to multiply all elements in this matrix.
	 */
	public void mult(Number scalar) {
		// Each element goes through the Number dispatch and is narrowed back to its doubleValue.
		for (int pos = 0; pos < matrix.length; pos++)
			matrix[pos] = Calculator.mult(matrix[pos], scalar).doubleValue();
	}
	
	/**
	 * Divides this QuickMatrix by the provided scalar. Mutates this QuickMatrix.
	 * <br><b>Should</b> be called by storing a clone somewhere and reassigning said clone, otherwise data may be lost.
	 * 
	 * @param scalar A scalar value by which to divide all elements in this matrix.
	 */
	public void div(Number scalar) {
		for (int pos = 0; pos < matrix.length; pos++)
			matrix[pos] = Calculator.div(matrix[pos], scalar).doubleValue();
	}
	
	/**
	 * Returns a new QuickMatrix that is the transpose of this QuickMatrix. Label is this QuickMatrix's label, with a "-T" postfix.
	 * 
	 * @return A new QuickMatrix that is the transpose of this QuickMatrix.
	 */
	public QuickMatrix transpose() {
		// A null label gives "null-T", since string concatenation prints null.
		return transpose(label + "-T");
	}
	public QuickMatrix transpose(String name) {
		// The shape is swapped: an r×c matrix becomes c×r, and (row, col) moves to (col, row).
		double[][] transposed = new double[cols][rows];
		
		for (int row = 0; row < rows; row++)
			for (int col = 0; col < cols; col++)
				transposed[col][row] = matrix[(row * cols) + col];
		
		return new QuickMatrix(name, transposed);
	}

	/**
	 * Normalises the QuickMatrix on each column, so the values of every column sum to 1. Mutates this QuickMatrix.
	 */
	public void normalizeOnColumns() {
		for (int col = 0; col < cols; col++) {
			// A column summing to 0 divides by zero, giving NaN or infinity. For example, column
			// [1, 3] has total 4 and becomes [0.25, 0.75].
			double total = 0;
			for (int row = 0; row < rows; row++)
				total += matrix[(row * cols) + col];
			for (int row = 0; row < rows; row++)
				matrix[row * cols + col] /= total;
		}
	}
	
	/**
	 * Normalises the QuickMatrix on each row, so the values of every row sum to 1. Mutates this QuickMatrix.
	 */
	public void normalizeOnRows() {
		// This works the same as by columns, per row. A zero row total yields NaN or infinity.
		for (int row = 0; row < rows; row++) {
			double total = 0;
			for (int col = 0; col < cols; col++)
				total += matrix[(row * cols) + col];
			for (int col = 0; col < cols; col++)
				matrix[row * cols + col] /= total;
		}
	}
	
	/**
	 * Verifies that the QuickMatrix is contained in the provided shape.
	 * 
	 * @param rows The number of rows the QuickMatrix is required to have.
	 * @param columns The number of columns the QuickMatrix is required to have.
	 * 
	 * @throws MatrixSizeException if the QuickMatrix doesn't fit the provided shape.
	 */
	public void verifyShape(int rows, int columns) {
		// Both dimensions must match exactly.
		if (this.rows != rows || this.cols != columns)
			throw new MatrixSizeException();
	}
	
	/**
	 * Generates a QuickMatrix of the provided number of rows and columns, containing random values between randMin and randMax.
	 * 
	 * @param rows The number of rows in the matrix.
	 * @param cols The number of columns in the matrix.
	 * @param randMin The minimum of the random range.
	 * @param randMax The maximum of the random range.
	 * 
	 * @return A new QuickMatrix of the provided characteristics.
	 */
	public static QuickMatrix getRandomMatrix(int rows, int cols, double randMin, double randMax) {
		return getRandomMatrix(null, rows, cols, randMin, randMax);
	}
	/**
	 * Generates a QuickMatrix of the provided number of rows and columns, containing random values between randMin and randMax.
	 * 
	 * @param label The name to assign to the new matrix.
	 * @param rows The number of rows in the matrix.
	 * @param cols The number of columns in the matrix.
	 * @param randMin The minimum of the random range.
	 * @param randMax The maximum of the random range.
	 * 
	 * @return A new QuickMatrix of the provided characteristics.
	 */
	public static QuickMatrix getRandomMatrix(String label, int rows, int cols, double randMin, double randMax) {
		QuickMatrix random = new QuickMatrix(label, rows, cols);
		
		// Math.random is in [0, 1), so values fall in [randMin, randMax). A minimum of 2 and
		// maximum of 5 give values from 2 up to just below 5.
		for (int row = 0; row < rows; row++)
			for (int col = 0; col < cols; col++)
				random.matrix[(row * cols) + col] = (Math.random() * (randMax - randMin)) + randMin;
		
		return random;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("assist.numerical.QuickMatrix \"" + label + "\" of " + rows + "x" + cols + " (row-x-col)\n");
		
		// One buffer is reused for every row and fully overwritten on each pass.
		double[] rowArray = new double[cols];
		for (int row = 0; row < rows; row++) {
			
			System.arraycopy(matrix, (row * cols), rowArray, 0, cols);
			
			builder.append("\t" + Arrays.toString(rowArray) + "\n");
		}
		
		return builder.toString();
	}
	
	/**
	 * Returns this matrix as a string version, representing each double value with {@code decimals} decimal places.
	 * 
	 * @param decimals The number of decimal places to include for each value in the matrix.
	 * 
	 * @return The matrix, converted to a String.
	 */
	public String toString(int decimals) {
		// This builds a pattern with one "0" per decimal place, so 2 gives "0.00".
		StringBuilder builder = new StringBuilder("0.");
		for (int ii = 0; ii < decimals; ii++)
			builder.append("0");
		DecimalFormat df = new DecimalFormat(builder.toString());
		return toString(df);
	}

	/**
	 * Returns this matrix as a string version, representing each double value using the provided decimal format.
	 * 
	 * @param df The formatter to be used to process each value.
	 * 
	 * @return The matrix, converted to a String.
	 */
	public String toString(DecimalFormat df) {
		StringBuilder builder = new StringBuilder();
		builder.append("assist.numerical.QuickMatrix \"" + label + "\" of " + rows + "x" + cols + " (row-x-col)\n");
		
		double[] rowArray = new double[cols];
		for (int row = 0; row < rows; row++) {
			
			System.arraycopy(matrix, (row * cols), rowArray, 0, cols);
			
			builder.append("\t[");
			for (double d : rowArray)
				builder.append(df.format(d) + ", ");
			// The two calls drop the trailing ", " left after the last value.
			trimLastChar(builder); trimLastChar(builder);
			builder.append("]\n");
		}
		
		return builder.toString();
	}
	
	@Override
	public QuickMatrixRowIterator iterator() { return new QuickMatrixRowIterator(this); }
	
	public QuickMatrixColIterator col_iterator() { return new QuickMatrixColIterator(this); }
	
	/**
	 * This function adds a substantial error potential, but the bias can be applied to each row dramatically more quickly than the other
	 * way. Column bias can be handled in stride.<br>
	 * Applies a bias to the matrix along the rows: {@code bias[row]} is added to every element of that row.
	 * 
	 * @param bias The bias to apply for the Neural Node Layer matrix, one value per row.
	 * @throws MatrixSizeException if {@code bias} does not have one value per row.
	 */
	public void applyNNRowBias(double[] bias) {
		// A null bias throws NullPointerException before the size check.
		Objects.requireNonNull(bias);
		
		// The size is checked before any change, so a wrong-length bias leaves the matrix
		// untouched.
		if (bias.length != rows)
			throw new MatrixSizeException("Row bias is of the wrong size! (Expected: " + rows + ", found: " + bias.length + ")");
		
		// bias[row] is added to every cell of that row. For example, bias [1, 2] on [[0, 0], [5,
		// 5]] gives [[1, 1], [7, 7]].
		for (int rowNum = 0; rowNum < rows; rowNum++)
			for (int colNum = 0; colNum < cols; colNum++)
				matrix[rowNum * cols + colNum] += bias[rowNum];
	}
	
}
