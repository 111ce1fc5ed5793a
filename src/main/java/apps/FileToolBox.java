package apps;

import assist.base.FileToolBase;

/**
 * Package-private base that shares the arff/csv constants and the joining helper among the apps.
 */
abstract class FileToolBox extends FileToolBase {

	/** Arff File Extension **/
	protected static final String ARFF = ".arff";

	/** CSV File Extension **/
	protected static final String CSV = ".csv";

	/** Attribute keyword used in Arff **/
	protected static final String ARFF_ATTRIBUTE = "@ATTRIBUTE";

	/** Data Flag used in Arff **/
	protected static final String ARFF_DATA = "@DATA";

	/**
	 * Combines the input strings into a packed comma separated string.
	 * @param array	input array to combine into a comma separated string.
	 * @return		comma separated string representing the strings of input.
	 */
	public static String combineStrings(String[] array) {
		StringBuilder builder = new StringBuilder();
		// Each part is followed by a comma, so {"a","b"} builds "a,b," before the trim. A null
		// part appears as "null".
		for (String part : array) { builder.append(part + ","); }
		trimLastChar(builder);
		return builder.toString();
	}

}
