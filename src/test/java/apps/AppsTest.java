package apps;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The four programs, each started through its main on files written to a temporary folder.
 */
class AppsTest {

	@TempDir
	Path dir;

	private String write(String name, String... lines) throws IOException {
		Path file = dir.resolve(name);
		Files.write(file, List.of(lines));
		return file.toString();
	}

	private String[] read(String path) throws IOException {
		return Files.readAllLines(Path.of(path)).toArray(new String[0]);
	}

	/** Runs the program with System.out and System.err caught; returns what both printed. */
	private static String run(Runnable program) {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream caught = new ByteArrayOutputStream();
		PrintStream stream = new PrintStream(caught, true);
		System.setOut(stream);
		System.setErr(stream);
		try {
			program.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return caught.toString();
	}

	@Test
	void csvConcatDropsLaterHeadersOnlyWithH() throws IOException {
		String a = write("a.csv", "x,y", "1,2");
		String b = write("b.csv", "x,y", "3,4");
		String out = dir.resolve("out.csv").toString();

		CSVConcat.main("-h", a, b, "-o", out);
		assertArrayEquals(new String[] { "x,y", "1,2", "3,4" }, read(out));

		CSVConcat.main(a, b, "-o", out);
		assertArrayEquals(new String[] { "x,y", "1,2", "x,y", "3,4" }, read(out));
	}

	@Test
	void csvTransposeWritesTheTransposedGrid() throws IOException {
		String in = write("in.csv", "a,b,c", "1,2,3");
		String out = dir.resolve("out.csv").toString();

		CSVTranspose.main(in, out);

		assertArrayEquals(new String[] { "a,1", "b,2", "c,3" }, read(out));
	}

	@Test
	void convertArffToCsvPutsAttributesInTheHeader() throws IOException {
		String arff = write("w.arff", "@RELATION weather", "@ATTRIBUTE outlook {sunny,rainy}",
				"@ATTRIBUTE temp NUMERIC", "@DATA", "sunny,85", "rainy,70");

		ConvertArffToCSV.main(new String[] { arff });

		assertArrayEquals(new String[] { "outlook,temp", "sunny,85", "rainy,70" },
				read(dir.resolve("w.csv").toString()));
	}

	@Test
	void fileScannerPrintsEachLine() throws IOException {
		String file = write("f.txt", "first", "second");

		String printed = run(() -> FileScanner.main(new String[] { file }));

		assertEquals("first\nsecond\n", printed);
	}

	@Test
	void eachProgramReportsAMissingArgument() throws IOException {
		assertTrue(run(() -> CSVConcat.main()).contains("no file specified"));
		assertTrue(run(() -> CSVTranspose.main()).contains("no file specified"));
		assertTrue(run(() -> ConvertArffToCSV.main(new String[0])).contains("no file specified"));
		assertTrue(run(() -> FileScanner.main(new String[0])).contains("no file detected"));
	}
}
