/*
 * Tests for the numerical package. They cover mixed scalar arithmetic through Calculator across
 * Decimal, Complex and Quaternion, and parsing of written complex numbers. They also check
 * coordinate sums, general and double-backed matrices with their row and column iterators, and the
 * half-open integer interval. Each test builds its own inputs inline and shares no state with the
 * others.
 */
package assist.numerical;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import assist.numerical.matrix.AssistMatrix;
import assist.numerical.matrix.Matrix;
import assist.numerical.matrix.MatrixSizeException;
import assist.numerical.matrix.QuickMatrix;
import assist.numerical.matrix.QuickMatrixColIterator;
import assist.numerical.matrix.QuickMatrixRowIterator;

class NumericalTest {

	@Test
	void scalarsWidenToTheWidestType() {
		// An Integer operand is combined with a Decimal and the result is expected as a Decimal: 2
		// + 3 gives 5, and 1 / 2 gives 0.5 rather than integer 0.
		assertEquals(new Decimal(5), Calculator.add(new Decimal(2), 3));
		assertEquals(new Decimal(0.5), Calculator.div(1, new Decimal(2)));
		Complex i = new Complex(0, 1);
		// i times i is -1 + 0i, and it is asserted equal to a plain Decimal -1.
		assertEquals(new Decimal(-1), Calculator.mult(i, i));
		assertEquals(new Complex(3, 1), Calculator.subtr(new Complex(4, 1), 1));
		// Worked through the conjugate: (-1+3i)(1-i) = -1 + i + 3i + 3 = 2 + 4i, and dividing by
		// |1+i|² = 2 gives 1 + 2i.
		assertEquals(new Complex(1, 2), Calculator.div(new Complex(-1, 3), new Complex(1, 1)));

		Quaternion qi = new Quaternion(0, 1, 0, 0), qj = new Quaternion(0, 0, 1, 0);
		// Quaternion products do not commute: i·j = k but j·i = -k.
		assertEquals(new Quaternion(0, 0, 0, 1), Calculator.mult(qi, qj));
		assertEquals(new Quaternion(0, 0, 0, -1), Calculator.mult(qj, qi));
		// The Complex 1 + i is widened to the quaternion 1 + i + 0j + 0k before adding j.
		assertEquals(new Quaternion(1, 1, 1, 0), Calculator.add(qj, new Complex(1, 1)));
		// Dividing by qi undoes a right multiplication by qi: (-k)·i⁻¹ = (-k)(-i) = j.
		assertEquals(qj, Calculator.div(Calculator.mult(qj, qi), qi));
	}

	@Test
	void complexParsesEveryWrittenForm() {
		assertEquals(new Complex(3, 2), new Complex("3+2i"));
		assertEquals(new Complex(3, -2), new Complex("3-2i"));
		assertEquals(new Complex(-3, -2), new Complex("-3 - 2i"));
		assertEquals(new Complex(0, -2), new Complex("-2i"));
		assertEquals(new Complex(0, 2), new Complex("2i"));
		assertEquals(new Complex(0, -1), new Complex("-i"));
		assertEquals(new Complex(4, 1), new Complex("4+i"));
		assertEquals(new Complex(-7, 0), new Complex("-7"));
		// A second plus sign makes the string unparseable.
		assertThrows(NumberFormatException.class, () -> new Complex("1+2+3i"));
		// A negative imaginary part prints with its own minus sign and no extra plus.
		assertEquals("3-2i", new Complex("3-2i").toString());
	}

	@Test
	void coordinateSums() {
		Coordinate a = new Coordinate(1, 2, 3);
		assertEquals(new Coordinate(2, 4, 6), Calculator.add(a, a));
		assertEquals(new Coordinate(0, 1, 2), Calculator.subtr(a, new Coordinate(1, 1, 1)));

		// The two-component operand contributes 0 in the third place: (1+0.5, 2+0.5, 3+0) = (1.5,
		// 2.5, 3), and the result widens to DecimalCoordinate.
		DecimalCoordinate mixed = Calculator.add(a, new DecimalCoordinate(0.5, 0.5));
		assertEquals(new DecimalCoordinate(1.5, 2.5, 3), mixed);
		assertEquals(new DecimalCoordinate(-0.5, -1.5, -3), Calculator.subtr(new DecimalCoordinate(0.5, 0.5), a));
		// The real part becomes x and the imaginary part becomes y.
		assertEquals(new DecimalCoordinate(3, 4), new Complex(3, 4).coordinateValue());
	}

	@Test
	void matricesOfAnyShape() {
		Matrix<Integer> m = new Matrix<>(new Integer[][] { { 1, 2, 3 }, { 4, 5, 6 } });
		// A 2x3 matrix times its 3x2 transpose gives 2x2; entry (0,1) = 1·4 + 2·5 + 3·6 = 32, and
		// (1,1) = 16 + 25 + 36 = 77.
		AssistMatrix product = Calculator.mult(m, m.transpose());
		assertArrayEquals(new double[][] { { 14, 32 }, { 32, 77 } }, product.doubleValue());
		// A 2x3 times a 2x3 has mismatched inner sizes, so a size exception is expected.
		assertThrows(MatrixSizeException.class, () -> Calculator.mult(m, m));

		AssistMatrix wide = new AssistMatrix(2, 3);
		wide.set(1, 2, new Decimal(7));
		// add changes wide in place. Cell (1,2) is 7 + (7 + 6) = 20, and cell (0,1) is 0 + (0 + 2)
		// = 2.
		wide.add(Calculator.add(wide, m));
		assertEquals(new Decimal(20), wide.get(1, 2));
		assertEquals(new Decimal(2), wide.get(0, 1));
		assertArrayEquals(new double[][] { { 1, 2, 3 }, { 4, 5, 20 } }, wide.doubleValue());
	}

	@Test
	void quickMatrixArithmeticAndIterators() {
		QuickMatrix a = new QuickMatrix(new double[][] { { 1, 2 }, { 3, 4 } });
		QuickMatrix product = Calculator.mult(a, a);
		// [[1,2],[3,4]] squared: 1+6 = 7, 2+8 = 10, 3+12 = 15, 6+16 = 22.
		assertArrayEquals(new double[][] { { 7, 10 }, { 15, 22 } }, product.doubleValue());
		assertArrayEquals(new double[][] { { 2, 4 }, { 6, 8 } }, Calculator.add(a, a).doubleValue());
		// The clone is normalized so that a keeps its original values for the iterator checks
		// below.
		QuickMatrix rows = a.clone();
		rows.normalizeOnRows();
		// Each row is divided by its own sum: 3 for the first row and 7 for the second.
		assertArrayEquals(new double[][] { { 1 / 3.0, 2 / 3.0 }, { 3 / 7.0, 4 / 7.0 } }, rows.doubleValue());

		QuickMatrixRowIterator rowIter = a.iterator();
		// The assertions below expect row 0 to hold 1+10 and 2+10 after both calls, while row 1
		// ends up summing to 1.
		rowIter.applyNNBias(10, true);
		rowIter.applySoftmax();
		assertArrayEquals(new double[] { 11, 12 }, a.matrix[0]);
		assertEquals(1.0, a.matrix[1][0] + a.matrix[1][1], 1e-12);

		QuickMatrix b = new QuickMatrix(new double[][] { { 0, 5 }, { 0, 5 } });
		QuickMatrixColIterator colIter = b.col_iterator();
		// Column 0 holds equal values, so its softmax gives 0.5 and 0.5; column 1 still holds 5,
		// so only one column is transformed.
		colIter.applySoftmax(true);
		assertArrayEquals(new double[] { 0.5, 0.5 }, new double[] { b.matrix[0][0], b.matrix[1][0] });
		assertEquals(5, b.matrix[0][1]);
	}

	@Test
	void intervalIteratesHalfOpen() {
		List<Integer> seen = new ArrayList<>();
		// The upper bound is excluded: 2 to 5 yields 2, 3, 4, and equal bounds yield nothing.
		for (int value : new Int_Interval(2, 5))
			seen.add(value);
		assertEquals(List.of(2, 3, 4), seen);
		assertFalse(new Int_Interval(3, 3).iterator().hasNext());
	}
}
