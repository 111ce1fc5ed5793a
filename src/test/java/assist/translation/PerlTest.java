/*
 * Tests the Perl translation helpers, called unqualified by extending PerlTranslator. They cover
 * string and list functions, file handles opened from null, reusable named handles, copy, glob and
 * unlink, system calls with their exit codes, die and exit as exceptions, and the plain-file
 * checks.
 */
package assist.translation;

import static assist.TestConsole.capture;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import assist.translation.perl.PerlDyingException;
import assist.translation.perl.PerlExitException;
import assist.translation.perl.PerlFileHandle;
import assist.translation.perl.PerlTranslator;

class PerlTest extends PerlTranslator {

	@TempDir
	File dir;

	@Test
	void stringsAndLists() {
		assertEquals("a-b", join("-", new String[] { "a", "b" }));
		// Trailing empty fields are dropped, so "a,b,," splits into two.
		assertArrayEquals(new String[] { "a", "b" }, split("a,b,,", ","));
		// The arguments are a start offset and a length: 3 characters from index 1.
		assertEquals("ell", substr("hello", 1, 3));
		assertEquals("line", chomp("line\n"));
		// shift returns a pair whose x is the first element and whose y is the rest of the array.
		assertArrayEquals(new Object[] { 2, 3 }, shift(new Object[] { 1, 2, 3 }).y);
		assertEquals(1, shift(new Object[] { 1, 2, 3 }).x);
		ArrayList<String> list = new ArrayList<>();
		push(list, "x");
		assertEquals(1, scalar(list));
		assertEquals("07", sprintf("%02d", 7));
	}

	@Test
	void fileHandles() {
		File file = new File(dir, "out.txt");
		// Passing a null handle makes open create a writer for the file.
		PrintWriter writer = open((PrintWriter) null, file);
		print(writer, "first\n");
		close(writer);
		BufferedReader reader = open((BufferedReader) null, file);
		assertEquals("first", readLineFrom(reader));
		// Past the last line, readLineFrom returns null.
		assertNull(readLineFrom(reader));

		PerlFileHandle handle = PerlFileHandle.getEmptyHandle("OUT");
		assertTrue(handle.isEmpty());
		// Closing a handle that has no file yet is expected to be harmless.
		handle.close();
		handle.setFile(file);
		// Reading below returns "first" and then "second", so writing through the handle appends
		// to the file.
		handle.write("second\n");
		handle.close();
		handle.setFile(file);
		assertEquals("first", handle.readLine());
		assertEquals("second", handle.readLine());
		handle.close();

		File copy = new File(dir, "copy.txt");
		copy(file, copy);
		assertEquals(1, glob(dir, name -> name.endsWith("copy.txt")).size());
		assertEquals(2, unlink(copy.getPath(), new File(dir, "never").getPath()));
	}

	@Test
	void systemDieExitAndPlainFiles() {
		// The command's output is relayed to the console, and its exit code 3 is returned.
		String printed = capture(() -> assertEquals(3, system("sh", "-c", "echo out; exit 3")));
		assertEquals("out\n", printed);
		// More than a pipe holds: the command still ends, and all it printed arrives.
		assertEquals(300000, capture(() -> assertEquals(0, system("head", "-c", "300000", "/dev/zero"))).length());
		// A command that cannot start yields -1.
		capture(() -> assertEquals(-1, system("no-such-command-here")));
		// With the thread already interrupted, system returns -1 and the interrupt flag stays set;
		// Thread.interrupted both checks and clears it.
		Thread.currentThread().interrupt();
		assertEquals(-1, system("sh", "-c", "exec >&-; sleep 1"));
		assertTrue(Thread.interrupted());

		assertThrows(PerlDyingException.class, () -> die("gone"));
		assertThrows(PerlExitException.class, () -> exit());

		File file = new File(dir, "plain.txt");
		open((PrintWriter) null, file).close();
		// Only an existing regular file counts: a directory and a missing path both give false.
		assertTrue(isPlain(file));
		assertFalse(isPlain(dir));
		assertFalse(isPlain(new File(dir, "missing")));
		assertTrue(UnixShellTranslator.isPlain(file));
		assertFalse(UnixShellTranslator.isPlain(dir));
		assertEquals("said", capture(() -> UnixShellTranslator.echo("said")));
	}
}
