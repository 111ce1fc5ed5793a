package apps;

import static assist.TestConsole.capture;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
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

		CSVTranspose.main(write("short.csv", "a,b,c", "1,2"), out);
		assertArrayEquals(new String[] { "a,1", "b,2", "c," }, read(out));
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

		String printed = capture(() -> FileScanner.main(new String[] { file }));

		assertEquals("first\nsecond\n", printed);
	}

	@Test
	void eachProgramReportsAMissingArgument() throws IOException {
		assertTrue(capture(() -> CSVConcat.main()).contains("no file specified"));
		assertTrue(capture(() -> CSVTranspose.main()).contains("no file specified"));
		assertTrue(capture(() -> ConvertArffToCSV.main(new String[0])).contains("no file specified"));
		assertTrue(capture(() -> FileScanner.main(new String[0])).contains("no file detected"));
	}
	@Test
	void libraryFormsConcatTransposeAndConvert() throws IOException {
		assertArrayEquals(new String[] { "h", "1", "2" },
				CSVConcat.concat(true, new String[] { "h", "1" }, new String[] { "h", "2" }));

		String in = write("q.csv", "name,size", "\"3,5\",7");
		String out = dir.resolve("qt.csv").toString();
		CSVTranspose.transposeStatic(in, out);
		assertArrayEquals(new String[] { "name,\"3,5\"", "size,7" }, read(out));

		String arff = write("lower.arff", "@relation r", "@attribute a numeric",
				"@attribute b numeric", "@data", "1,2");
		ConvertArffToCSV.convert(arff);
		assertArrayEquals(new String[] { "a,b", "1,2" }, read(dir.resolve("lower.csv").toString()));
	}

	@Test
	void programsTakeAnEmptyFile() throws IOException {
		String empty = write("empty.txt");
		assertEquals("", capture(() -> FileScanner.main(new String[] { empty })));
		String out = dir.resolve("empty.csv").toString();
		ConvertArffToCSV.convert(empty, out);
		assertArrayEquals(new String[0], read(out));
	}
}
