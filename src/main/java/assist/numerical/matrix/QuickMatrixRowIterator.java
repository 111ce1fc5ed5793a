/*
 * Walks a QuickMatrix row by row and hands out the matrix's own row arrays, so writes through them
 * change the matrix. The bias and softmax helpers take the current row through next() and modify
 * it in place. They step the cursor back unless advance is true, so repeated calls without advance
 * keep working on the same row, and calling them after the last row throws NoSuchElementException.
 */
package assist.numerical.matrix;

import assist.base.MathBase;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public class QuickMatrixRowIterator extends MathBase implements Iterator<double[]> {

    final QuickMatrix matrix;
    private int row = 0;

    public QuickMatrixRowIterator(final QuickMatrix matrix) {
    	Objects.requireNonNull(matrix);
    	
    	this.matrix = matrix;
    }

    @Override
    public boolean hasNext() {
    	if (row < matrix.rows) {
    		return true;
    	}
    	return false;
    }

    @Override
    public double[] next() {
    	if (!hasNext()) {
    		throw new NoSuchElementException("No more rows in QuickMatrix " + matrix.label());
    	}
    	
    	// Returns the live row, not a copy.
    	final double[] ret_row = matrix.matrix[row];
    	row++;
    	return ret_row;
    }
    
    public void applyNNBias(final double bias) {
    	applyNNBias(bias, false);
    }
    
    public void applyNNBias(final double bias, final boolean advance) {
    	final double[] this_row = next();
    	for (int ii = 0; ii < this_row.length; ii++) {
    		this_row[ii] += bias;
    	}
    	
    	if (!advance) {
    		row -= 1;
    	}
    }
    
    public void applySoftmax() {
    	applySoftmax(false);
    }
    
    public void applySoftmax(final boolean advance) {
    	final double[] this_row = next();
    	final double[] softmax_vals = softmax(this_row);
    	
    	// Copies matrix.cols values from softmax's result over the live row, so that result must
    	// hold at least that many values.
    	System.arraycopy(softmax_vals, 0, this_row, 0, matrix.cols);
    	
    	if (!advance) {
    		row -= 1;
    	}
    }
}
