package apps;

import assist.util.LabeledList;

/***************************************************************************************
 * Concatenates an arbitrary number of csv files, by default assuming no header is
 * present. Accepts an optional flag -h, which indicates a header is present. The output
 * should then just exclude the header for each file after the first. If the -h flag is
 * set, then only the header of the first file is retained.
 **************************************************************************************/
public class CSVConcat extends FileToolBox {

	/**
	 * Conduct a concatenate operation on the specified csv files in args.
	 * @param args	The input files. If the -h flag is set first, then the class
	 * assumes a header is present and simply discards the header from each file after the
	 * first. The -o flag may be set to specify the output file, else it defaults to
	 * concat.csv.
	 */
	public static void main(String ... args) {
		if (args.length == 0) {
			qerr("Error: no file specified");
			return;
		}
		
		// Only the first argument is checked for -h, case-insensitively; a -h anywhere else is
		// treated as an input file name.
		boolean hasHeader = args[0].toLowerCase().equals("-h");
		
		LabeledList<String> infiles = new LabeledList<String>();
		LabeledList<String> csvLines = new LabeledList<String>();
		String outfile = "concat.csv";
		for (int parse_index = (hasHeader) ? 1 : 0; parse_index < args.length; 
			 parse_index++)
		{
			if (args[parse_index].toLowerCase().equals("-o")) {
				// -o takes the following argument as the output name and skips it, so a later -o
				// replaces an earlier one.
				if (parse_index + 1 == args.length) {
					qerr("Error: no output file specified after -o");
					return;
				}
				outfile = args[parse_index + 1];
				parse_index++;
				continue;
			}
			infiles.add(args[parse_index]);
		}
		
		for (int index = 0; index < infiles.size(); index++) {
			// Every file after the first is assumed to start with the same header, so its line 0
			// is dropped.
			if (hasHeader && index > 0) {
				String[] lines = getFileLines(infiles.get(index));
				for (int index2 = 1; index2 < lines.length; index2++) {
					csvLines.add(lines[index2]);
				}
			} else {
				csvLines.addAll(getFileLines(infiles.get(index)));
			}
		}
		
		// The output is written even when no input files were given, producing an empty file.
		writeFileLines(outfile, csvLines);
	}
	
	/**
	 * Concatenate multiple arrays of comma separated value strings.
	 * @param hasHeader		flag indicating that the first element of every input lines
	 * 						array after the first should be discarded.
	 * @param infile_lines	The input lines to concatenate.
	 * @return				The concatenated lines.
	 */
	public static String[] concat(boolean hasHeader, String[] ... infile_lines) {
		LabeledList<String> csvLines = new LabeledList<String>();
		
		for (int index = 0; index < infile_lines.length; index++) {
			// Same rule as main: only the first array keeps its element 0 when hasHeader is set;
			// an empty array adds nothing.
			if (hasHeader && index > 0) {
				for (int index2 = 1; index2 < infile_lines[index].length; index2++) {
					csvLines.add(infile_lines[index][index2]);
				}				
			} 
			else 
			{
				csvLines.addAll(infile_lines[index]);
			}
		}
		
		String[] all_lines = new String[csvLines.size()];
		csvLines.toArray(all_lines);
		return all_lines;
	}
	
}
