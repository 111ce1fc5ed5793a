/*
 * Checks that row and column iterators write their bias and softmax changes back into the matrix.
 */
package dev.meldaVel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class QuickMatrixTest {

	@Test
	void flatMatrixIteratorsChangeTheMatrix() {
		QuickMatrix m = new QuickMatrix(new double[][] { { 1, 2, 3 }, { 0, 0, 0 } });

		QuickMatrixRowIterator rows = m.iterator();
		rows.applyNNBias(1);
		// The expected values put both biases on row 0 and the softmax on row 1, so the flagged
		// call moves on a row.
		rows.applyNNBias(1, true);
		rows.applySoftmax();
		assertArrayEquals(new double[][] { { 3, 4, 5 }, { 1 / 3.0, 1 / 3.0, 1 / 3.0 } }, m.doubleValue());

		QuickMatrixColIterator cols = m.col_iterator();
		cols.next();
		cols.applySoftmax();
		assertEquals(1.0, m.get(0, 1) + m.get(1, 1), 1e-12);
		assertEquals(3, m.get(0, 0));

		// Row i gets bias i, and then adding the clone doubles it: (3+1)*2 is 8, and (1/3+2)*2 is
		// 14/3.
		m.applyNNRowBias(new double[] { 1, 2 });
		m.add(m.clone());
		assertEquals(8, m.get(0, 0));
		assertEquals(14 / 3.0, m.get(1, 0), 1e-12);
	}
}
