/*
 * Tests the C++ translation helpers. Extending CppTranslator lets the test call its C-library and
 * character-class methods unqualified. It also exercises the whitespace-token input stream, file
 * output through a filebuf, a draining string stream, and the Vector, Deque and Tuple3 containers.
 */
package assist.translation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import assist.base.FileToolBase;
import assist.translation.cplusplus.CppTranslator;
import assist.translation.cplusplus.Deque;
import assist.translation.cplusplus.MalformedCArrayException;
import assist.translation.cplusplus.StringStream;
import assist.translation.cplusplus.Tuple3;
import assist.translation.cplusplus.Vector;
import assist.translation.cplusplus.filebuf;
import assist.translation.cplusplus.istream;
import assist.translation.cplusplus.ostream;

class CppTest extends CppTranslator {

	@TempDir
	File dir;

	@Test
	void cLibraryHelpers() {
		assertEquals(5, strlen("hello"));
		// Only the first 3 characters are compared; "abd" sorts after "abc", so the result is
		// positive.
		assertEquals(0, strncmp("abcdef", "abcxyz", 3));
		assertTrue(strncmp("abd", "abc", 3) > 0);
		char[] buffer = new char[3];
		// The return value is the full formatted length 5, while the 3-slot buffer receives only
		// "123".
		assertEquals(5, sprintf(buffer, "%d", 12345));
		assertEquals("123", new String(buffer));
		assertEquals(-42, atoi("-42"));
		// Trailing non-digit characters make the whole conversion fail.
		assertThrows(NumberFormatException.class, () -> atoi("42abc"));
		// The rows have lengths 1 and 2, which does not match the expected 2x1 shape.
		assertThrows(MalformedCArrayException.class, () -> verifyIntArraySize(new int[][] { { 1 }, { 1, 2 } }, 2, 1));
	}

	@Test
	void characterTests() {
		assertTrue(isgraph('a'));
		assertTrue(isgraph('~'));
		// A space and a newline are not graphic characters, but 'a' and '~' are.
		assertFalse(isgraph(' '));
		assertFalse(isgraph('\n'));
		assertTrue(isalnum('7'));
		assertTrue(isupper('Q'));
		assertTrue(isspace('\t'));
		assertTrue(isxdigit('f'));
		assertFalse(isxdigit('g'));
		assertEquals('A', toupper('a'));
	}

	@Test
	void streams() {
		istream in = new istream("3 apples 4");
		// Tokens are split on whitespace, and nextInt and next can be mixed on one stream.
		assertEquals(3, in.nextInt());
		assertEquals("apples", in.next());
		assertEquals(4, in.nextInt());
		assertFalse(in.hasNext());

		File file = new File(dir, "out.txt");
		// The file is created empty before the filebuf opens it.
		FileToolBase.writeFileLines(file, "");
		ostream out = new ostream(new filebuf().open(file.getPath()));
		// write takes any number of pieces and concatenates them. The file is read right after, so
		// the line must already be on disk.
		out.write("x = ", 5, std_endl());
		assertEquals("x = 5", FileToolBase.getFileLines(file)[0]);
		istream fromFile = new istream(new filebuf().open(file.getPath()));
		// The two next calls skip the tokens "x" and "=" to reach 5.
		fromFile.next();
		fromFile.next();
		assertEquals(5, fromFile.nextInt());

		StringStream ss = new StringStream();
		ss.insert("a");
		ss.insert("b");
		assertEquals("ab", ss.extract());
		// extract drains the buffer, so a second call returns the empty string.
		assertEquals("", ss.extract());
	}

	/**
	 * Returns the end-of-line character that std provides.
	 */
	private static char std_endl() {
		return assist.translation.cplusplus.std.endl;
	}

	@Test
	void containers() {
		Vector<Integer> vector = new Vector<>(1, 2);
		vector.push_back(3);
		assertEquals(1, vector.front());
		assertEquals(3, vector.back());
		assertFalse(vector.empty());

		Deque<String> deque = new Deque<>();
		deque.push_back("b");
		deque.push_front("a");
		assertEquals("a", deque.front());
		assertEquals("b", deque.back());
		// Two steps from begin over a two-element deque must land on end.
		Deque.CppDequeIterator<String> it = deque.begin();
		assertEquals("a", it.next());
		assertEquals("b", it.next());
		assertEquals(deque.end(), it);

		// The nested tuple is built from one argument only. The clone must be equal, hash the same
		// and be deep, so changing copy.c.a leaves tuple.c.a as "x".
		Tuple3<String, Integer, Tuple3<String, String, String>> tuple = new Tuple3<>("a", 1, new Tuple3<>("x"));
		Tuple3<String, Integer, Tuple3<String, String, String>> copy = tuple.clone();
		assertEquals(tuple, copy);
		assertTrue(new HashSet<>(Set.of(tuple)).contains(copy));
		copy.c.a = "y";
		assertEquals("x", tuple.c.a);
	}
}
