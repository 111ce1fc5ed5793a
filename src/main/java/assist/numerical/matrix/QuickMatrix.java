/*
 * Stores a dense matrix of doubles in a public array indexed [row][col]. It changes entries in
 * place through element-wise arithmetic, normalization, bias addition and function application,
 * and it also transposes, fills with random values and prints. The shape comes from
 * AbstractMatrix's rows and cols, and the operations here either check the backing array against
 * them or assume it matches. The array is handed out directly through the matrix field,
 * doubleValue() and the row iterator, so changes made outside act on the same data. The row and
 * column iterators walk the array and can apply softmax or bias to the line they are on.
 */
package assist.numerical.matrix;

import assist.exceptions.NotYetImplementedError;
import assist.numerical.AssistFunction;
import assist.numerical.Calculator;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Objects;

/**
 * assist.numerical.matrix.QuickMatrix
 * 
 * Matrix backed directly by a double array.
 * 
 */
public class QuickMatrix extends AbstractMatrix<Double> implements Iterable<double[]> {

	private static final long serialVersionUID = 1L;
	/**
	 * Backing storage indexed [row][col]. The reference is final, but because the field is public
	 * any caller can edit its contents.
	 */
	public final double[][] matrix;

	/**
	 * QuickMatrix constructor - creates a zero-filled matrix.
	 * @param rows
	 * @param cols
	 */
	public QuickMatrix(final int rows, final int cols) {
		
		this(null, rows, cols);
		
	}
	
	/**
	 * QuickMatrix constructor - creates a zero-filled matrix.
	 * @param rows
	 * @param cols
	 */
	public QuickMatrix(final String label, final int rows, final int cols) {
		super(label, rows, cols);
		// Allocates a rows-by-cols array; after the loop below every entry is 0.0.
		matrix = new double[rows][cols];
		
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < cols; col++) {
				matrix[row][col] = 0.0;
			}
		}
	}
	
	/**
	 * QuickMatrix constructor straight from array.
	 * @param in_matrix
	 */
	public QuickMatrix(final double[][] in_matrix) {
		this(null, in_matrix);
	}
	
	/**
	 * QuickMatrix constructor straight from array.
	 * @param in_matrix
	 */
	public QuickMatrix(final String label, final double[][] in_matrix) {
		// The column count is taken from the first row, so an empty outer array throws
		// ArrayIndexOutOfBoundsException before the row-length check runs.
		super(label, in_matrix.length, in_matrix[0].length);
		
		/* Verify that the input matrix doesn't have any differing rows */
		for (int row = 0; row < this.rows; row++) {
			if (in_matrix[row].length != this.cols) {
				throw new MatrixSizeException("Matrix rows have differing numbers of columns!");
			}
		}
		
		// The given array is kept as it is, not copied, so later writes through either reference
		// are seen by both.
		matrix = in_matrix;
	}
	
	/**
	 * QuickMatrix copy/clone constructor
	 * @param cloneFrom
	 */
	public QuickMatrix(final QuickMatrix cloneFrom) {
		this(cloneFrom.label, cloneFrom);
	}
	
	/**
	 * QuickMatrix copy/clone constructor
	 * @param cloneFrom
	 */
	public QuickMatrix(final String label, final QuickMatrix cloneFrom) {
		// Allocates fresh rows and then copies each source row with System.arraycopy, so the new
		// matrix shares no row arrays with the source.
		this(label, cloneFrom.rows, cloneFrom.cols);
		
		for (int row = 0; row < this.rows; row++) {
			System.arraycopy(cloneFrom.matrix[row], 0, this.matrix[row], 0, this.cols);
		}
	}
	
	/**
	 * QuickMatrix converter from abstract matrix of numbers
	 * @param cloneFrom
	 */
	public QuickMatrix(final String label, final Matrix<? extends Number> cloneFrom) {
		this(label, cloneFrom.rows, cloneFrom.cols);
		
		for (int row = 0; row < this.rows; row++) {
			for (int col = 0; col < this.cols; col++) {
				matrix[row][col] = cloneFrom.get(row, col).doubleValue();
			}
		}
	}

	@Override
	public void set(final int row, final int col, final Double number) {
		// A null value is stored as 0.0 rather than rejected.
		if (number == null) {
			matrix[row][col] = 0.0;
		} else {
			matrix[row][col] = number.doubleValue();
		}
	}

	@Override
	public Double get(final int row, final int col) {
		return matrix[row][col];
	}
	
	/**
	 * Replaces each entry with function.apply of its current value. Each entry reads only itself,
	 * so the column-by-column visiting order does not affect the result.
	 */
	public void applyFunction(final AssistFunction function) {
		for (int col = 0; col < this.cols; col++) {
			for (int row = 0; row < this.rows; row++) {
				matrix[row][col] = function.apply(matrix[row][col]);
			}
		}
	}

	@Override
	public double[][] doubleValue() {
		// Returns the live backing array, so changes to it change this matrix.
		return matrix;
	}

	@Override
	public QuickMatrix clone() {
		return new QuickMatrix(this);
	}

	public void add(QuickMatrix... others) {
		for (final QuickMatrix other : others) {
			// Every operand's shape is checked before any entry changes, so a mismatch leaves this
			// matrix untouched. A null operand fails here with NullPointerException.
			if ((this.rows != other.rows) || (this.cols != other.cols)) {
				throw new MatrixSizeException();
			}
		}
		
		// Operands are added in one after another, each through Calculator.add, into this matrix's
		// own entries.
		for (final QuickMatrix other : others) {
			for (int col = 0; col < this.cols; col++) {
				for (int row = 0; row < this.rows; row++) {
					matrix[row][col] = Calculator.add(matrix[row][col], other.matrix[row][col]).doubleValue();
				}
			}
		}
	}

	public void sub(QuickMatrix... others) {
		// As in add, all shapes are validated before any subtraction, so a failure changes
		// nothing.
		for (final QuickMatrix other : others) {
			if ((this.rows != other.rows) || (this.cols != other.cols)) {
				throw new MatrixSizeException();
			}
		}
		
		for (final QuickMatrix other : others) {
			for (int col = 0; col < this.cols; col++) {
				for (int row = 0; row < this.rows; row++) {
					matrix[row][col] = Calculator.subtr(matrix[row][col], other.matrix[row][col]).doubleValue();
				}
			}
		}
	}

	public void mult(Number scalar) {	
		for (int col = 0; col < this.cols; col++) {
			for (int row = 0; row < this.rows; row++) {
				// Scales in place; the scalar is passed to Calculator.mult unchanged for each
				// entry.
				matrix[row][col] = Calculator.mult(matrix[row][col], scalar).doubleValue();
			}
		}
	}

	public void div(Number scalar) {
		for (int col = 0; col < this.cols; col++) {
			for (int row = 0; row < this.rows; row++) {
				matrix[row][col] = Calculator.div(matrix[row][col], scalar).doubleValue();
			}
		}
	}

	public QuickMatrix transpose() {
		return transpose(this.label + "-T");
	}

	/**
	 * Builds a cols-by-rows array in which position (c, r) takes entry (r, c), so a 2x3 matrix
	 * becomes 3x2 in a new array. The no-argument form labels the result label + "-T", which
	 * becomes "null-T" when label is null.
	 */
	public QuickMatrix transpose(final String name) {
		final double[][] transposed = new double[this.cols][this.rows];
		for (int row = 0; row < this.rows; row++) {
			for (int col = 0; col < this.cols; col++) {
				transposed[col][row] = this.matrix[row][col];
			}
		}
		
		return new QuickMatrix(name, transposed);
	}
	
	/**
	 * Divides each column by its own sum so the column then sums to 1; for example, column [1, 3]
	 * becomes [0.25, 0.75]. A column summing to zero becomes NaN or infinite values.
	 */
	public void normalizeOnColumns() {
		for (int col = 0; col < this.cols; col++) {
			double total = 0;
			
			for (int row = 0; row < this.rows; row++) {
				total += this.matrix[row][col];
			}
			
			for (int row = 0; row < this.rows; row++) {
				this.matrix[row][col] /= total;
			}
		}
	}
	
	/**
	 * Divides each row by its own sum; for example, row [2, 2, 4] becomes [0.25, 0.25, 0.5]. A row
	 * summing to zero becomes NaN or infinite values.
	 */
	public void normalizeOnRows() {
		for (int row = 0; row < this.rows; row++) {
			double total = 0;
			
			for (int col = 0; col < this.cols; col++) {
				total += this.matrix[row][col];
			}
			
			for (int col = 0; col < this.cols; col++) {
				this.matrix[row][col] /= total;
			}
		}
	}
	
	/**
	 * Returns silently when both dimensions match and throws MatrixSizeException otherwise.
	 */
	public void verifyShape(final int rows, final int columns) {
		if ((this.rows == rows) && (this.cols == columns)) {
			return;
		}
		throw new MatrixSizeException();
	}
	
	public static QuickMatrix getRandomMatrix(final int rows, final int cols, final double randMin, final double randMax) {
		return getRandomMatrix(null, rows, cols, randMin, randMax);
	}
	
	public static QuickMatrix getRandomMatrix(final String label, final int rows, final int cols, final double randMin, final double randMax) {
		final QuickMatrix random = new QuickMatrix(label, rows, cols);
		
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < cols; col++) {
				// Math.random() lies in [0, 1), so each value lies in [randMin, randMax); with min
				// -1 and max 1, a draw of 0.5 gives 0.0.
				random.matrix[row][col] = (Math.random() * (randMax - randMin)) + randMin;
			}
		}
		
		return random;
	}
	
	public double back_propagate(double loss, double learningRate) {
		throw new NotYetImplementedError("Still under development");
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		
		// Prints the label and shape, then each row on its own tab-indented line through
		// Arrays.toString.
		builder.append("assist.numerical.QuickMatrix \"" + this.label + "\" of " + this.rows + "x" + this.cols + " (row-x-col)\n");
		for (final double[] row : this.matrix) {
			builder.append("\t" + Arrays.toString(row) + "\n");
		}
		
		return builder.toString();
	}
	
	/**
	 * QuickMatrix toString method where a decimal precision can be specified.
	 * @return
	 */
	public String toString(final int decimals) {
		// Builds the pattern "0." followed by as many zeros as decimals; 2 gives "0.00", so
		// 3.14159 prints as 3.14.
		StringBuilder builder = new StringBuilder("0.");
		
		for (int i = 0; i < decimals; i++) {
			builder.append("0");
		}
		
		DecimalFormat df = new DecimalFormat(builder.toString());
		
		return this.toString(df);
	}
	
	/**
	 * QuickMatrix toString method where a decimal precision format can be
	 * specified
	 * 
	 * @param df
	 * @return
	 */
	public String toString(final DecimalFormat df) {
		StringBuilder builder = new StringBuilder();

		builder.append("assist.numerical.matrix.QuickMatrix \"" + this.label + "\" of " + this.rows + "x" + this.cols + " (row-x-col)\n");
		
		for (final double[] row : this.matrix) {
			builder.append("\t[");
			
			for (final double value : row) {
				builder.append(df.format(value) + ", ");
			}
			
			trimLastChar(builder);
			trimLastChar(builder);
			
			builder.append("]\n");
		}

		return builder.toString();
	}
	
	// Custom QuickMatrix builtin implementation(s) 
	
	@Override
	public QuickMatrixRowIterator iterator() {
		// Row iteration hands out the live row arrays, not copies.
		return new QuickMatrixRowIterator(this);
	}
	
	public QuickMatrixColIterator col_iterator() {
		return new QuickMatrixColIterator(this);
	}
	
	/**
	 * Adds bias[r] to every entry of row r, and the bias length must equal the row count. For
	 * example, bias [1, 2] on a 2x3 matrix adds 1 across row 0 and 2 across row 1.
	 */
	public void applyNNRowBias(final double[] bias) {
		Objects.requireNonNull(bias);
		
		if (bias.length != this.rows) {
			throw new MatrixSizeException("Row bias is of the wrong size! (Expected: " + this.rows + ", found: " + bias.length + ")");
		}
		
		for (int rowNum = 0; rowNum < this.rows; rowNum++) {
			for (int colNum = 0; colNum < this.cols; colNum++) {
				matrix[rowNum][colNum] += bias[rowNum];
			}
		}
	}
	
}
