/*
 * Tests the Python translation helpers, called unqualified by extending PythonTranslator. They
 * cover the built-ins, PyDict, and PyFile writing and reading. For every JSeries kind they check
 * that clone copies the elements and type, that relabel touches only the copy, and that the series
 * type can produce an empty series of itself.
 */
package assist.translation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import assist.numerical.Complex;
import assist.numerical.Coordinate;
import assist.sci.chem.AtomTools;
import assist.translation.python.PyDict;
import assist.translation.python.PyFile;
import assist.translation.python.PythonTranslator;
import assist.translation.python.jpandas.core.series.JAtomSeries;
import assist.translation.python.jpandas.core.series.JBoolSeries;
import assist.translation.python.jpandas.core.series.JCharSeries;
import assist.translation.python.jpandas.core.series.JComplexSeries;
import assist.translation.python.jpandas.core.series.JCoordSeries;
import assist.translation.python.jpandas.core.series.JFloatSeries;
import assist.translation.python.jpandas.core.series.JIntSeries;
import assist.translation.python.jpandas.core.series.JObjectSeries;
import assist.translation.python.jpandas.core.series.JQuatSeries;
import assist.translation.python.jpandas.core.series.JSeries;
import assist.translation.python.jpandas.core.series.JSeriesType;
import assist.translation.python.jpandas.core.series.JStringSeries;
import assist.numerical.Quaternion;

class PythonTest extends PythonTranslator {

	@TempDir
	File dir;

	@Test
	void builtIns() {
		assertEquals(3, len("abc"));
		// On an array, len gives its length, whatever the elements hold.
		assertEquals(2, len(new Object[2]));
		assertEquals("7", str(7));
		// A string becomes a list of its characters.
		assertEquals(List.of('a', 'b'), list("ab"));
		Set<Object> set = set();
		set.add("a");
		set.add("a");
		assertEquals(1, set.size());
		List<Integer> seen = new ArrayList<>();
		// The end bound is excluded: range(1, 4) gives 1, 2, 3.
		for (int value : range(1, 4))
			seen.add(value);
		assertEquals(List.of(1, 2, 3), seen);

		PyDict dict = new PyDict();
		dict.add("k", "v");
		assertEquals("v", dict.get("k"));
		assertEquals("v", dict.remove("k"));
		assertEquals(0, dict.size());
	}

	@Test
	void openWriteAndReadBack() {
		String path = new File(dir, "py.txt").getPath();
		PyFile out = open(path, "w");
		// Separate writes concatenate, so "tw" and "o\n" form the line "two".
		out.write("one\ntw");
		out.write("o\n");
		out.close();

		PyFile in = open(path, "r");
		// readlines keeps each newline. read then returns the whole content, so it starts from the
		// beginning again after readlines.
		assertEquals(List.of("one\n", "two\n"), in.readlines());
		assertEquals("one\ntwo\n", in.read());
		in.close();

		// Opening with "w" truncates, so only "three" remains.
		PyFile again = open(path, "w");
		again.write("three\n");
		again.close();
		assertEquals(List.of("three\n"), open(path, "r").readlines());
	}

	@Test
	void everySeriesKindClonesAndRelabels() {
		// One series of each kind, built from a sample value of that kind.
		List<JSeries<?>> series = List.of(new JAtomSeries(AtomTools.getAtom("H")), new JBoolSeries(new boolean[] { true, false }),
				new JCharSeries(new char[] { 'a', 'b' }), new JComplexSeries(new Complex(1, 2)), new JCoordSeries(new Coordinate(1, 2, 3)),
				new JFloatSeries(new double[] { 1.5, 2.5 }), new JIntSeries(new int[] { 1, 2 }), new JObjectSeries(new Object[] { "x", 1 }),
				new JQuatSeries(new Quaternion(1, 2, 3, 4)), new JStringSeries(new String[] { "s", "t" }));

		for (JSeries<?> original : series) {
			// The clone is a different object with the same elements and the same type.
			JSeries<?> copy = (JSeries<?>) original.clone();
			assertNotSame(original, copy);
			assertEquals(new ArrayList<>(original), new ArrayList<>(copy));
			assertEquals(original.type, copy.type);
			// Relabeling the copy leaves the original's label null.
			copy.relabel("renamed");
			assertEquals("renamed", copy.label());
			assertTrue(original.label() == null);

			// Each type can produce an empty series of its own type.
			JSeries<?> empty = original.type.getSeries();
			assertEquals(original.type, empty.type);
			assertTrue(empty.isEmpty());
		}
		assertEquals(JSeriesType.OBJECT, JSeriesType.OBJECT.getSeries().type);
	}
}
