package dev.meldaVel;

import assist.base.MathBase;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Walks the rows of a flat-array {@link QuickMatrix}. Each row is handed out as a copy; the apply
 * methods write their results back into the matrix.
 */
public class QuickMatrixRowIterator extends MathBase implements Iterator<double[]> {

    final QuickMatrix matrix;
    private int row = 0;

    QuickMatrixRowIterator(final QuickMatrix matrix) {
    	Objects.requireNonNull(matrix);
    	
    	this.matrix = matrix;
    }

    @Override
    public boolean hasNext() {
    	return row < matrix.rows;
    }

    @Override
    public double[] next() {
    	if (!hasNext()) {
    		throw new NoSuchElementException("No more rows in QuickMatrix " + matrix.label());
    	}
    	
    	final double[] ret_row = new double[matrix.cols];
    	System.arraycopy(matrix.matrix, row * matrix.cols, ret_row, 0, matrix.cols);
    	row++;
    	return ret_row;
    }
    
    /**
     * Adds the bias to every element of the current row.
     */
    public void applyNNBias(final double bias) {
    	applyNNBias(bias, false);
    }
    
    /**
     * Adds the bias to every element of the current row, then moves to the next row if advance is set.
     */
    public void applyNNBias(final double bias, final boolean advance) {
    	final double[] this_row = next();
    	for (int ii = 0; ii < this_row.length; ii++) {
    		this_row[ii] += bias;
    	}
    	writeBack(this_row, advance);
    }
    
    /**
     * Replaces the current row with its softmax.
     */
    public void applySoftmax() {
    	applySoftmax(false);
    }
    
    /**
     * Replaces the current row with its softmax, then moves to the next row if advance is set.
     */
    public void applySoftmax(final boolean advance) {
    	writeBack(softmax(next()), advance);
    }
    
    /**
     * Copies the values into the row that next() last returned; without advance the cursor steps
     * back onto that row.
     */
    private void writeBack(final double[] values, final boolean advance) {
    	row -= 1;
    	System.arraycopy(values, 0, matrix.matrix, row * matrix.cols, matrix.cols);
    	if (advance) {
    		row += 1;
    	}
    }
}
