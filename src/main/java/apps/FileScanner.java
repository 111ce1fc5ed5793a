package apps;

import assist.base.FileToolBase;

/**
 * Given an input file, this class prints the lines of the file using qpx.
 */
public class FileScanner extends FileToolBase {

	/**
	 * Call scan on the input file.
	 * @param args	Input arguments which contain the path of a file to scan,
	 * 		e.g., "./data/bigdeal.txt"
	 */
	public static void main(String[] args) {
		// Only args[0] is read; any further arguments are ignored.
		if (args.length == 0) {
			qp("Error, no file detected.");
		} else {
			String[] linesAsText = getFileLines(args[0]);
			qpx(linesAsText);
		}
	}
}
