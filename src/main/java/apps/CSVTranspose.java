package apps;

import assist.exceptions.FileNotFoundRuntimeException;
import assist.exceptions.UnexpectedDirectoryException;
import assist.sheets.readers.CSVReader;

import java.io.File;

/***************************************************************************************
 * Transposes the rows and columns of a csv file.
 **************************************************************************************/
public class CSVTranspose extends FileToolBox {

	/**
	 * Set again on each transpose call from that file's lines, so it only holds the character for
	 * the most recent file.
	 */
	private char quotedCommaReplacement;
	
	/**
	 * Transposes the file in args[0], writing to args[1] if given, else in place.
	 */
	public static void main(String ... args) {
		if (args.length == 0) {
			qerr("Error: no file specified");
			return;
		}
		
		// Without a second argument the transposed result overwrites the input file.
		String targetFile;
		if (args.length > 1) {
			targetFile = args[1];
		} else {
			targetFile = args[0];
		}
		
		try {
			CSVTranspose module = new CSVTranspose();
			module.transpose(args[0], targetFile);
		} catch (FileNotFoundRuntimeException IORE) {
			qerr("File not found: " + args[0]);
		} catch (UnexpectedDirectoryException UDE) {
			qerr("Error: File " + args[0] + " is directory.");
		}
	}
	
	/**
	 * Transpose input csv file.
	 * @param file	input file.
	 */
	public final void transpose(String file) {
		transpose(file, file);
	}
	
	/**
	 * Transpose input csv file to output csv file.
	 * @param infile		input file
	 * @param outfile		output file
	 */
	public static final void transposeStatic(String infile, String outfile) {
		CSVTranspose module = new CSVTranspose();
		module.transpose(infile, outfile);
	}
	
	/**
	 * Transpose input csv file to output csv file.
	 * @param infile		input file
	 * @param outfile		output file
	 */
	public final void transpose(String infile, String outfile) {
		File inFile = new File(infile);
		if (!inFile.exists()) {
			throw new FileNotFoundRuntimeException(infile);
		}
		if (inFile.isDirectory()) {
			throw new UnexpectedDirectoryException(infile);
		}
		
		String[] lines = getFileLines(inFile);
		
		try {
			// Quoted commas are swapped for this character before splitting and restored after
			// joining, so a quoted field stays one cell.
			quotedCommaReplacement = CSVReader.determineQuotedCommaSubstitutionChar(lines);
		} catch (RuntimeException RE) {
			qerr("Error: cannot manage quoted commas");
			// Ends the whole JVM with status 2 rather than throwing to the caller.
			System.exit(2);
		}
		
		String[][] values = new String[lines.length][];
		
		for (int ii = 0; ii < lines.length; ii++) {
			lines[ii] = CSVReader.replaceQuotedCommas(lines[ii], quotedCommaReplacement);
			// split drops trailing empty strings, so a row ending in commas yields fewer cells.
			values[ii] = lines[ii].split(",");
		}
		
		// The column count comes from the first row; cells past that width in longer rows are
		// dropped, and a shorter row is filled out with empty cells. For example, 2 rows of 3 cells
		// become 3 rows of 2 cells.
		String[][] transpose = new String[values[0].length][lines.length];
		for (int ii = 0; ii < lines.length; ii++) {
			for (int jj = 0; jj < values[0].length; jj++) {
				transpose[jj][ii] = jj < values[ii].length ? values[ii][jj] : "";
			}
		}
		
		String[] outLines = new String[transpose.length];
		for (int ii = 0; ii < transpose.length; ii++) {
			outLines[ii] = combineStrings(transpose[ii]);
			outLines[ii] = CSVReader.releaseQuotedCommas(outLines[ii],
					quotedCommaReplacement);
		}
		writeFileLines(outfile, outLines);
	}
	
}
