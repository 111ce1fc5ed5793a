/*
 * Tests CSV reading into a Spreadsheet, with a header row and a label column. They check quoted
 * fields that contain commas, transposition, writing back to CSV, and clearing the data while the
 * headers stay.
 */
package assist.sheets;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import assist.base.FileToolBase;
import assist.sheets.readers.CSVReader;

class SheetsTest {

	@TempDir
	File dir;

	@Test
	void readHeadersAndQuotedCommaThenTransposeAndWrite() {
		String in = new File(dir, "in.csv").getPath();
		FileToolBase.writeFileLines(in, "id,size,note", "r1,\"3,5\",ok", "r2,7,fine");

		// With both flags true, the first row gives the column names, the first column gives the
		// row names, and the corner cell becomes the label.
		Spreadsheet<String> sheet = CSVReader.read(in, true, true);

		assertEquals("id", sheet.label());
		assertArrayEquals(new String[] { "size", "note" }, sheet.cols());
		assertArrayEquals(new String[] { "r1", "r2" }, sheet.rows());
		// The quoted field is one cell, and its quotes are kept in the stored value.
		assertEquals("\"3,5\"", sheet.get(0, 0));
		assertEquals("fine", sheet.get(1, 1));

		Spreadsheet<String> transposed = sheet.transpose();
		// Transposing moves "ok" from (row r1, column note) at (0,1) to (1,0).
		assertEquals("ok", transposed.get(1, 0));

		String out = new File(dir, "out.csv").getPath();
		transposed.writeCSV(out);
		assertArrayEquals(new String[] { "id,r1,r2", "size,\"3,5\",7", "note,ok,fine" },
				FileToolBase.getFileLines(out));
		// Clearing empties every cell but keeps the labels, so each row writes as a name followed
		// by empty fields.
		transposed.clearAllData();
		transposed.writeCSV(out);
		assertEquals("size,,", FileToolBase.getFileLines(out)[1]);
		// A null argument is written as the text null.
		assertEquals("a,1,null", CSVTools.uniteFields("a", 1, null));
	}

	@Test
	void labelGetsItsQuotedCommaBack() {
		String in = new File(dir, "label.csv").getPath();
		FileToolBase.writeFileLines(in, "\"id, key\",x,y", "\"r, 1\",5,\"6,7\"");
		Spreadsheet<String> sheet = CSVReader.read(in, true, true);
		// A quoted label and row name keep their quotes, so writing them back restores the
		// original header line.
		assertEquals("\"id, key\"", sheet.label());
		assertEquals("\"r, 1\"", sheet.rows()[0]);
		String out = new File(dir, "label-out.csv").getPath();
		sheet.writeCSV(out);
		assertEquals("\"id, key\",x,y", FileToolBase.getFileLines(out)[0]);
	}
}
