/*
 * Matrix of AssistNumber cells that starts filled with Decimal zeros and changes in place. add,
 * sub, mult, div and applyFunction overwrite each cell with the result from Calculator or from the
 * function. add and sub check every operand's shape before touching any cell, so a mismatch throws
 * MatrixSizeException and leaves this matrix unchanged. A null value written through set or setVal
 * is stored as a Decimal zero.
 */
package assist.numerical.matrix;

import assist.numerical.AssistFunction;
import assist.numerical.AssistNumber;
import assist.numerical.Calculator;
import assist.numerical.Decimal;

public class AssistMatrix extends Matrix<AssistNumber> {

	private static final long serialVersionUID = 1L;
	
	public AssistMatrix(int rows, int cols) {
		this(null, rows, cols);
	}
	
	public AssistMatrix(String label, int rows, int cols) {
		super(label, rows, cols);
		// The grid is stored as [row][col], as in Matrix. Every loop here runs x over rows and y
		// over cols to match.
		matrix = new AssistNumber[rows][cols];
		// Filling every cell means a new matrix holds no null cells for the arithmetic to meet.
		for (int x = 0; x < rows; x++) {
			for (int y = 0; y < cols; y++) {
				matrix[x][y] = new Decimal(0.0);
			}
		}
	}
	
	@Override
	public void set(int x, int y, AssistNumber number) {
		// Null becomes a Decimal zero rather than an empty cell.
		if (number == null) {
			matrix[x][y] = new Decimal(0.0);
		} else if (number instanceof AssistNumber) {
			matrix[x][y] = number;
		} else {
			matrix[x][y] = new Decimal(number.doubleValue());
		}
	}
	
	/**
	 * Takes any Number. An AssistNumber is stored as it is, and any other Number becomes a Decimal
	 * of its doubleValue, so Integer 3 is stored as Decimal 3.0. The conversion is needed because
	 * the grid was created as AssistNumber[][], and storing another Number type in it would throw
	 * ArrayStoreException.
	 */
	public void setVal(int x, int y, Number number) {
		if (number == null) {
			matrix[x][y] = new Decimal(0.0);
		} else if (number instanceof AssistNumber) {
			matrix[x][y] = (AssistNumber) number;
		} else {
			matrix[x][y] = new Decimal(number.doubleValue());
		}
	}
	
	public void applyFunction(AssistFunction function) {
		for (int x = 0; x < rows; x++) {
			for (int y = 0; y < cols; y++) {
				// Each cell is replaced by the function's result, row by row.
				matrix[x][y] = function.applyAssist(matrix[x][y]);
			}
		}
	}
	
	@Override
	public double[][] doubleValue() {
		// The output keeps the same [row][col] layout as the stored grid.
		double[][] output = new double[rows][cols];
		for (int ii = 0; ii < rows; ii++) {
			for (int jj = 0; jj < cols; jj++) {
				output[ii][jj] = matrix[ii][jj].doubleValue();
			}
		}
		return output;
	}
	
	@Override
	public boolean equals(Object other) {
		// Only another AssistMatrix can be equal; its cells are compared directly in the grid, not
		// through get.
		if (other instanceof AssistMatrix) {
			AssistMatrix otherMatrix = (AssistMatrix) other;
			if (rows != otherMatrix.rows) {
				return false;
			}
			if (cols != otherMatrix.cols) {
				return false;
			}
			for (int x = 0; x < rows; x++) {
				for (int y = 0; y < cols; y++) {
					if (!matrix[x][y].equals(otherMatrix.matrix[x][y])) {
						return false;
					}
				}
			}
			return true;
		}
		return false;
	}
	
	@Override
	public AssistMatrix clone() {
		// The constructor fills the copy with zeros, and the loop then replaces them with
		// references to the same AssistNumber objects, so the cells themselves are not cloned.
		AssistMatrix myClone = new AssistMatrix(label, rows, cols);
		for (int x = 0; x < rows; x++) {
			for (int y = 0; y < cols; y++) {
				myClone.matrix[x][y] = matrix[x][y];
			}
		}
		return myClone;
	}
	
	// simple matrix operations

	public void add(AssistMatrix... others) {
		// All operands are checked before any cell changes, so one mismatched operand leaves this
		// matrix as it was.
		for (AssistMatrix other : others) {
			if (rows != other.rows) {
				throw new MatrixSizeException();
			} else if (cols != other.cols) {
				throw new MatrixSizeException();
			}
		}
		// Operands are applied in argument order; a.add(b, c) leaves a + b + c in each cell, and
		// an empty call changes nothing.
		for (AssistMatrix other : others) {
			for (int x = 0; x < rows; x++) {
				for (int y = 0; y < cols; y++) {
					matrix[x][y] = Calculator.add(matrix[x][y], other.matrix[x][y]);
				}
			}
		}
	}

	public void sub(AssistMatrix... others) {
		// Same checks as add; a.sub(b, c) leaves a - b - c in each cell.
		for (AssistMatrix other : others) {
			if (rows != other.rows) {
				throw new MatrixSizeException();
			} else if (cols != other.cols) {
				throw new MatrixSizeException();
			}
		}
		for (AssistMatrix other : others) {
			for (int x = 0; x < rows; x++) {
				for (int y = 0; y < cols; y++) {
					matrix[x][y] = Calculator.subtr(matrix[x][y], other.matrix[x][y]);
				}
			}
		}
	}
	
	/**
	 * No shape check is needed, since every cell is combined with the same scalar through
	 * Calculator.mult.
	 */
	public void mult(Number scalar) {
		for (int x = 0; x < rows; x++) {
			for (int y = 0; y < cols; y++) {
				matrix[x][y] = Calculator.mult(matrix[x][y], scalar);
			}
		}
	}
	
	/**
	 * Each cell becomes Calculator.div of the cell and the scalar.
	 */
	public void div(Number scalar) {
		for (int x = 0; x < rows; x++) {
			for (int y = 0; y < cols; y++) {
				matrix[x][y] = Calculator.div(matrix[x][y], scalar);
			}
		}
	}
	
}
