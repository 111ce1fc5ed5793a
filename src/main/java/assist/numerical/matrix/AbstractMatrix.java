/*
 * Base for fixed-size two-dimensional matrices that also serve as an AbstractDataFrame. Subclasses
 * supply the storage through get and set by row and column, plus a double[][] copy. This class
 * checks that the sizes are positive, maps position vectors to a row and column, and builds
 * equality and printing on top of get.
 */
package assist.numerical.matrix;

import assist.base.ToolBase;
import assist.data.AbstractDataFrame;

public abstract class AbstractMatrix<N extends Number> extends ToolBase
		implements AbstractDataFrame<N> {
	
	private static final long serialVersionUID = 1L;
	public final int rows;
	public final int cols;
	protected String label;
	
	// constructor
	
	public AbstractMatrix(int rows, int cols) {
		this(null, rows, cols);
	}
	
	public AbstractMatrix(String label, int rows, int cols) {
		// Both checks run before any field is set, so a zero or negative size throws
		// MatrixSizeException and no matrix is made.
		if (rows <= 0) {
			throw new MatrixSizeException("Rows must be greater than 0!");
		}
		if (cols <= 0) {
			throw new MatrixSizeException("Columns must be greater than 0!");
		}
		this.rows = rows;
		this.cols = cols;
		this.label = label;
	}

	// methods
	
	public abstract void set(int i, int j, N value);
	/**
	 * The first element of the position vector is the row and the second is the column; any
	 * further elements are ignored.
	 */
	@Override
	public void set(int[] positionVector, N value) {
		set(positionVector[0], positionVector[1], value);
	}
	public abstract N get(int i, int j);
	@Override
	public N get(int[] positionVector) {
		return get(positionVector[0], positionVector[1]);
	}
	public abstract double[][] doubleValue();
	
	@Override
	public abstract AbstractMatrix<N> clone();
	@Override
	public String label() {
		return label;
	}
	public boolean sameDimensions(AbstractMatrix<?> b) {
		if (rows == b.rows) {
			if (cols == b.cols) {
				return true;
			}
		}
		return false;
	}
	
	public int[] shape() {
		return new int[] {rows, cols};
	}
	
	@Override
	public boolean equals(Object other) {
		// Cells are compared with the equals of the stored Number objects, so an Integer 0 and a
		// Double 0.0 in the same place make two matrices unequal.
		if (other instanceof AbstractMatrix) {
			@SuppressWarnings("unchecked")
			AbstractMatrix<N> otherMatrix = (AbstractMatrix<N>) other;
			if (rows != otherMatrix.rows) {
				return false;
			}
			if (cols != otherMatrix.cols) {
				return false;
			}
			for (int row = 0; row < rows; row++) {
				for (int col = 0; col < cols; col++) {
					if (!get(row, col).equals(otherMatrix.get(row, col))) {
						return false;
					}
				}
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void deconstruct() {
		try {
			// Calls finalize directly; any Throwable it raises is printed and not rethrown.
			this.finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public String toString() {
		// Without a label, falls back to ToolBase's toString.
		if (label == null) {
			return super.toString();
		} else {
			return label;
		}
	}
	
	public String toStringFull() {
		StringBuilder builder = new StringBuilder();
		builder.append("TrigamonUtil ");
		builder.append(this.getClass());
		builder.append(" (");
		builder.append(rows);
		builder.append("x");
		builder.append(cols);
		builder.append("): ");
		builder.append(toString());
		builder.append(" {\n");
		// Each cell is written with a comma after it, and trimLastChar is applied to the builder
		// before the row's closing bracket.
		for (int row = 0; row < rows; row ++) {
			builder.append("\t[");
			for (int col = 0; col < cols; col++) {
				builder.append(get(row, col) + ",");
			}
			trimLastChar(builder);
			builder.append("]\n");
		}
		builder.append("}");
		return builder.toString();
	}
	
}
