/*
 * General matrix over any Number type, kept in a Number[rows][cols] grid indexed [row][col]. It is
 * built either empty or around an array passed in by the caller, and get casts each cell back to N
 * without a check. clone and transpose both return new Matrix instances, built with the (label,
 * rows, cols) constructor and then filled.
 */
package assist.numerical.matrix;

import assist.ActuallyCloneable;
import assist.data.AbstractDataFrame;

public class Matrix<N extends Number> extends AbstractMatrix<N>
		implements AbstractDataFrame<N> {
	
	private static final long serialVersionUID = 1L;
	protected Number[][] matrix;
	
	// constructor
	
	public Matrix(int rows, int cols) {
		this(null, rows, cols);
	}
	
	public Matrix(String label, int rows, int cols) {
		super(label, rows, cols);
		// Each cell starts as the Integer 0 through autoboxing, whatever N is.
		matrix = new Number[rows][cols];
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < cols; col++) {
				matrix[row][col] = 0;
			}
		}
	}
	
	public Matrix(N[][] in_matrix) {
		this(null, in_matrix);
	}
	
	public Matrix(String label, N[][] in_matrix) {
		// The arguments are evaluated before super runs, so an empty outer array throws
		// ArrayIndexOutOfBoundsException. An empty first row is then rejected by the size check in
		// super.
		super(label, in_matrix.length, in_matrix[0].length);
		for (int row = 0; row < rows; row++) {
			// Every row must have the first row's length; a ragged array throws
			// MatrixSizeException.
			if (in_matrix[row].length != cols) {
				throw new MatrixSizeException(
						"Matrix rows have differing numbers of columns!");
			}
		}
		// Keeps the caller's array itself, so later writes through either reference show in both.
		matrix = in_matrix;
	}
	
	// methods
	
	@Override
	public void set(int row, int col, N value) {
		matrix[row][col] = value;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public N get(int row, int col) {
		// Unchecked cast: a cell of another Number type only fails where the caller uses it as N.
		return (N) matrix[row][col];
	}
	
	@Override
	public Matrix<N> clone() {
		Matrix<N> myClone = new Matrix<N>(label, rows, cols);
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < cols; col++) {
				// Cells that implement ActuallyCloneable are cloned, and all other cells are
				// shared by reference between the two matrices.
				if (matrix[row][col] instanceof ActuallyCloneable) {
					myClone.matrix[row][col] = (Number) ((ActuallyCloneable) matrix[row][col]).clone();
				} else {
					myClone.matrix[row][col] = matrix[row][col];
				}
			}
		}
		return myClone;
	}
	
	@Override
	public double[][] doubleValue() {
		double[][] d_matrix = new double[rows][cols];
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < cols; col++) {
				d_matrix[row][col] = matrix[row][col].doubleValue();
			}
		}
		return d_matrix;
	}
	
	// operations
	
	public Matrix<N> transpose() {
		// The name is the label plus "-T"; a null label gives "null-T" through string
		// concatenation.
		return transpose(label + "-T");
	}
	
	@SuppressWarnings("unchecked")
	public Matrix<N> transpose(String name) {
		// Rows and columns are swapped, so a 2x3 matrix gives a 3x2 one and the cell at (0,2)
		// moves to (2,0).
		Matrix<N> transposed = new Matrix<N>(name, cols, rows);
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < cols; col++) {
				transposed.set(col, row, (N) this.matrix[row][col]);
			}
		}
		return transposed;
	}
	
	
	
}
