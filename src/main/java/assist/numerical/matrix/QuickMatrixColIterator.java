/*
 * Walks a QuickMatrix one column at a time and returns each column as a fresh array copied from
 * the matrix; it can also overwrite the current column with softmax values. The col cursor starts
 * at 0 and moves forward only through next() or an applySoftmax call with advance set to true.
 */
package assist.numerical.matrix;

import assist.base.MathBase;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public class QuickMatrixColIterator extends MathBase implements Iterator<double[]> {

    final QuickMatrix matrix;
    private int col = 0;

    public QuickMatrixColIterator(final QuickMatrix matrix) {
    	Objects.requireNonNull(matrix);
    	
    	this.matrix = matrix;
    }

    @Override
    public boolean hasNext() {
    	if (col < matrix.cols) {
    		return true;
    	}
    	return false;
    }

    @Override
    public double[] next() {
    	if (!hasNext()) {
    		throw new NoSuchElementException("No more columns in QuickMatrix " + matrix.label());
    	}
    	
    	// The column is copied into a new array, so editing the returned array does not change the
    	// matrix.
    	final double[] ret_col = new double[matrix.rows];
    	
    	for (int row = 0; row < matrix.rows; row++) {
    		ret_col[row] = matrix.get(row, col);
    	}
    	
    	col++;
    	
    	return ret_col;
    }
    
    public void applySoftmax() {
    	applySoftmax(false);
    }
    
    public void applySoftmax(final boolean advance) {
    	// next() both bounds-checks and copies the column but moves the cursor forward, so the
    	// cursor is stepped back to write into that same column. If no column is left, next()
    	// throws NoSuchElementException.
    	final double[] this_col = next();
    	col -= 1;
    	
    	final double[] softmax_vals = softmax(this_col);
    	
    	for (int ii = 0; ii < softmax_vals.length; ii++) {
    		matrix.matrix[ii][col] = softmax_vals[ii];
    	}
    	
    	if (advance) {
    		col += 1;
    	}
    }
}
