package apps;

import assist.exceptions.FileNotFoundRuntimeException;
import assist.exceptions.UnexpectedDirectoryException;
import assist.util.LabeledList;

import java.io.File;

/*******************************************************************************
 * A class that is devoted to converting weka arff files to comma separated value
 * files.
 ******************************************************************************/
public class ConvertArffToCSV extends FileToolBox {

	/**
	 * Calls the convert method.
	 * @param args	The 0 element of the array is the input file, the optional
	 * second element is the output file.
	 */
	public static void main(String args[]) {
		if (args.length == 0) {
			qerr("Error: no file specified");
			return;
		}
		if (args.length > 1) {
			convert(args[0], args[1]);
		} else {
			convert(args[0]);
		}
	}

	/**
	 * Converts the input arff file to csv file, with the same name, differing in extension.
	 * @param arff	input arff file
	 */
	public static void convert(String arff) {
		String csv = null;
		if (arff.endsWith(ARFF)) {
			// "data.arff" becomes "data.csv"; any other name gets ".csv" appended, e.g. "data.txt"
			// becomes "data.txt.csv".
			csv = arff.substring(0, arff.length() - ARFF.length()) + CSV;
		} else {
			csv = arff + CSV;
		}
		convert(new File(arff), new File(csv));
	}

	/**
	 * Converts the input arff file to csv file, with the same name, differing in extension.
	 * @param arff	input arff file
	 */
	public static void convert(File arff) {
		String arff_str = arff.getPath();
		String csv = null;
		if (arff_str.endsWith(ARFF)) {
			csv = arff_str.substring(0, arff_str.length() - ARFF.length()) + CSV;
		} else {
			// A File's string form is its path, so this matches the String overload.
			csv = arff + CSV;
		}
		convert(arff, new File(csv));
	}

	/**
	 * Converts the input arff file to an output csv file.
	 * @param arff	Input arff file
	 * @param csv	Output file
	 */
	public static void convert(String arff, String csv) {
		convert(new File(arff), new File(csv));
	}

	/**
	 * Converts the input arff file to an output csv file.
	 * @param arff	Input arff file
	 * @param csv	Output file
	 */
	public static void convert(File arff, File csv) {
		if (!arff.exists()) {
			throw new FileNotFoundRuntimeException(arff);
		}
		if (arff.isDirectory()) {
			throw new UnexpectedDirectoryException(arff);
		}

		String[] lines = getFileLines(arff);
		StringBuilder headerBuilder = new StringBuilder();
		LabeledList<String> newLines = new LabeledList<String>();

		// Read data from input line by line
		boolean dataFlag = false;
		for (String line : lines) {
			// If encounter attribute field, add label (stored at index 1)
			if (line.trim().regionMatches(true, 0, ARFF_ATTRIBUTE, 0, ARFF_ATTRIBUTE.length())) {
				String[] fields = line.trim().split("\\s+");
				// The name is the second whitespace-separated token, e.g. "@ATTRIBUTE age NUMERIC"
				// gives "age". A name containing spaces contributes only its first word.
				headerBuilder.append(fields[1] + ",");
			} 
			// If encounter data field, then prepare to gather data line.
			else if (line.trim().regionMatches(true, 0, ARFF_DATA, 0, ARFF_DATA.length())) {
				dataFlag = true;
				// Drops the comma left after the last attribute name before the header row is
				// stored.
				trimLastChar(headerBuilder);
				newLines.add(headerBuilder.toString());
			} 
			// If data flag is true, then add data line to csv file
			else if (dataFlag) {
				// Every line after @DATA is copied unchanged, since arff data rows are already
				// comma separated.
				newLines.add(line);
			}
		}

		// If the input has no @DATA line, nothing is collected and the output is empty.
		writeFileLines(csv, newLines);
	}
}
