package dev.meldaVel;

import assist.base.MathBase;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Walks the columns of a flat-array {@link QuickMatrix}. Each column is handed out as a copy;
 * applySoftmax writes its result back into the matrix.
 */
public class QuickMatrixColIterator extends MathBase implements Iterator<double[]> {

    final QuickMatrix matrix;
    private int col = 0;

    QuickMatrixColIterator(final QuickMatrix matrix) {
    	Objects.requireNonNull(matrix);
    	
    	this.matrix = matrix;
    }

    @Override
    public boolean hasNext() {
    	return col < matrix.cols;
    }

    @Override
    public double[] next() {
    	if (!hasNext()) {
    		throw new NoSuchElementException("No more columns in QuickMatrix " + matrix.label());
    	}
    	
    	final double[] ret_col = new double[matrix.rows];
    	for (int row = 0; row < matrix.rows; row++) {
    		ret_col[row] = matrix.matrix[row * matrix.cols + col];
    	}
    	col++;
    	return ret_col;
    }
    
    /**
     * Replaces the current column with its softmax.
     */
    public void applySoftmax() {
    	applySoftmax(false);
    }
    
    /**
     * Replaces the current column with its softmax, then moves to the next column if advance is set.
     */
    public void applySoftmax(final boolean advance) {
    	final double[] softmax_vals = softmax(next());
    	col -= 1;
    	
    	for (int row = 0; row < softmax_vals.length; row++) {
    		matrix.matrix[row * matrix.cols + col] = softmax_vals[row];
    	}
    	
    	if (advance) {
    		col += 1;
    	}
    }
}
