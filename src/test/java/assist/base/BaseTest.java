package assist.base;

import static assist.TestConsole.capture;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BaseTest {

	@TempDir
	File dir;

	@Test
	void fileHelpersWriteAppendReadAndDelete() {
		String file = new File(dir, "lines.txt").getPath();

		FileToolBase.writeFileLines(file, "a", "b");
		FileToolBase.appendFileLines(file, "c");
		assertArrayEquals(new String[] { "a", "b", "c" }, FileToolBase.getFileLines(file));
		assertFalse(FileToolBase.isBlank(file));

		FileToolBase.writeFileLines(file, List.of());
		assertArrayEquals(new String[0], FileToolBase.getFileLines(file));

		Assist.qpf(file, List.of(1, 2));
		assertEquals("(1, 2)", FileToolBase.getFileLines(file)[0]);

		assertTrue(FileToolBase.deleteFile(file));
		assertFalse(FileToolBase.fileExists(file));
	}

	@Test
	void consolePrintingAndReadableStrings() {
		assertEquals("[1, 2]", ToolBase.getStr(new int[] { 1, 2 }));
		assertEquals("(a, b)", ToolBase.getStr(List.of("a", "b")));
		Map<String, Integer> map = new LinkedHashMap<>();
		map.put("k", 1);
		map.put("j", 2);
		assertEquals("{k: 1, j: 2}", ToolBase.getStr(map));
		assertEquals("x\ny\n", capture(() -> ToolBase.qpx(new String[] { "x", "y" })));
		assertEquals("1\n2\n", capture(() -> ToolBase.qpx(new int[] { 1, 2 })));
		assertEquals("1;2", Assist.joinFields(new Object[] { 1, 2 }, ";"));
		assertEquals("{1,2,3}", Assist.arrayToLine(new int[] { 1, 2, 3 }));
		assertEquals("{}", Assist.arrayToLine(new int[0]));
		assertEquals("oops\n", capture(() -> ToolBase.qerr("oops")));
	}

	@Test
	void stringHelpers() {
		assertArrayEquals(new String[] { "ab", "cd", "ef" }, Assist.splitStringOnIndicies("abcdef", 2, 4));
		assertEquals("BA", Assist.incrementAlphabetic("AZ"));
		assertEquals("AAA", Assist.incrementAlphabetic("zz"));
		assertEquals("Ba", Assist.incrementAlphabetic("AZ", false));
		assertEquals("bold text", Assist.removeHTML("<b>bold</b> text"));
		assertEquals(-123, Assist.forceInt("-a1b2c3"));
		assertTrue(Assist.stringArrayContains(new String[] { "x", "Yes" }, "yes", true));
		assertFalse(Assist.stringArrayContains(new String[] { "x", "Yes" }, "yes", false));
		assertTrue(Assist.stringArrayContainsPartial(new String[] { "apple" }, "ppl"));
		assertEquals("ab  ", Assist.padStringTo("ab", 4));
		assertEquals(1, Assist.getNthIndexOf("aaa", "aa", 1));
		assertEquals(-1, Assist.getNthIndexOf("abc", "z", 2));
		assertEquals("a\\.b", Assist.escapeNessesaryChars("a.b"));
		assertEquals(-4.5, Assist.forceDouble("x-4.5kg"));
		assertTrue(Assist.isInt("-12"));
		assertFalse(Assist.isInt("1.5"));
		assertEquals("\t\t", HTML_Base.indent(2));

		ArrayList<Integer> list = new ArrayList<>(List.of(0, 1, 2, 3, 4));
		Assist.removeRange(list, -1, 2);
		assertEquals(List.of(2, 3, 4), list);
		Assist.setListLength(list, 1);
		assertEquals(List.of(2), list);
		Object[][] chunks = Assist.split(new Object[] { 1, 2, 3, 4, 5 }, 2);
		assertArrayEquals(new Object[] { 1, 2, 3 }, chunks[0]);
		assertArrayEquals(new Object[] { 4, 5 }, chunks[1]);
	}

	@Test
	void removeHTMLRemovesTagsHoldingRegexCharacters() {
		assertEquals("x", Assist.removeHTML("<td title=\"$5\">x</td>"));
		assertEquals("y", Assist.removeHTML("<p class=\"^a\\b\">y</p>"));
	}

	@Test
	void softmaxAndAlignedMatrix() {
		double[] p = MathBase.softmax(new double[] { 1, 2, 3 });
		assertEquals(1.0, p[0] + p[1] + p[2], 1e-12);
		assertEquals(0.665, p[2], 1e-3);
		assertTrue(p[0] < p[1]);
		assertEquals(-2, ToolBase.min(3, -2, 7));
		assertEquals(7.5, ToolBase.max(3.0, 7.5, -1.0));

		String printed = capture(() -> Assist.printAlignedMatrix(new double[][] { { 1, -20 }, { 300, 4 } }, 1));
		assertEquals("|   1.0| -20.0|\n| 300.0|   4.0|\n", printed);
	}
}
