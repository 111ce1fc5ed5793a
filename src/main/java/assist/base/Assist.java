package assist.base;

import assist.exceptions.FileNotFoundRuntimeException;
import assist.exceptions.IORuntimeException;
import assist.exceptions.InfiniteLoopException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Static helpers for string arrays, lenient number parsing, simple file output and aligned console
 * tables; every method is static.
 */
public abstract class Assist extends FileToolBase {

	// STRING ARRAYS ---------------------------------------------------------------------------------
	/**
	 * Test the array to see if it contains the search term. Ignores case.
	 * 
	 * @param array 
	 * @param searchTerm 
	 * @return true if the array contains the search term.
	 */
	public static final boolean stringArrayContains(final String[] array, String searchTerm) {
		// Defaults to a case-insensitive match.
		return stringArrayContains(array, searchTerm, true);
	}
	
	/**
	 * Test the array to see if it contains the search term.
	 * 
	 * @param array			a String array.
	 * @param searchTerm	the term to be used to search this array.
	 * @param ignoreCase	if set to true, then a lowercase analysis will be used.
	 * @return				true if the array contains at least one instance of the provided search term.
	 */
	public static final boolean stringArrayContains(final String[] array, String searchTerm, boolean ignoreCase) {
		// Both sides are lowercased with the default locale. A null element or a null searchTerm
		// throws NullPointerException.
		if(ignoreCase) {
			searchTerm = searchTerm.toLowerCase();
			// ignore case
			for(String str : array) {
				if(str.toLowerCase().equals(searchTerm)) {
					return true;
				}
			}
			
		} else {
			// don't ignore case
			for(String str : array) {
				if(str.equals(searchTerm)) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Test the array to see if it contains any of the search terms.
	 * 
	 * @param array 		The String array being inspected.
	 * @param searchTerms 	An array of strings to seek within the array.
	 * @param ignoreCase	if set to true, then a lowercase analysis will be used.
	 * @return 				true if the array contains any of the search terms.
	 */
	public static final boolean stringArrayContains(final String[] array, String[] searchTerms, boolean ignoreCase) {
		// return as soon as any of the search terms is present in the provided array
		for(String term : searchTerms) {
			// An empty searchTerms array returns false. The loop stops at the first term found.
			if(stringArrayContains(array, term, ignoreCase)) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Convenience method for stringArrayContains(String[], String[], true)
	 * 
	 * @param array
	 * @param searchTerms
	 * 
	 * @return true if any of the search terms are found within the given array of Strings
	 */
	public static final boolean stringArrayContains(String[] array, String[] searchTerms) {
		return stringArrayContains(array, searchTerms, true);
	}

	
	/**
	 * Determines if any string element of 'array' contains 'searchTerm'.
	 * 
	 * @param array			Analyze this array
	 * @param searchTerm	Search for this String. Note that, unlike stringArrayContains(), this does NOT check for equality
	 * @return				true if there is an element of the array which contains the provided search term
	 */
	public static final boolean stringArrayContainsPartial(final String[] array, String searchTerm) {
		// Case-sensitive. An empty searchTerm is contained in every String, so it only returns
		// false for an empty array.
		for(String str : array) {
			if(str.contains(searchTerm)) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Determines if any string element of 'array' contains 'searchTerm'.
	 * 
	 * @param array			Analyze this array
	 * @param searchTerm	Search for this String. Note that, unlike stringArrayContains(), this does NOT check for equality
	 * @param ignoreCase	Set to true to make the search case insensitive
	 * @return				true if there is an element of the array which contains the provided search term
	 */
	public static final boolean stringArrayContainsPartial(final String[] array, String searchTerm, boolean ignoreCase) {
		if(ignoreCase) {
			// ignore case
			for(String str : array) {
				if(str.toLowerCase().contains(searchTerm.toLowerCase())) {
					return true;
				}
			}
			
		} else {
			for(String str : array) {
				if(str.contains(searchTerm)) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * This invocation will be case insensitive
	 * 
	 * @param array
	 * @param searchTerms
	 * @return
	 */
	public static final boolean stringArrayContainsPartial(final String[] array, String[] searchTerms) {
		// Always case-insensitive; same result as the three-argument overload with true.
		for(String term : searchTerms) {
			if(stringArrayContainsPartial(array, term, true)) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Determines if any string element of 'array' contains any of the search terms.
	 * 
	 * @param array
	 * @param searchTerms
	 * @param ignoreCase	Set to true to make the search case insensitive
	 * @return
	 */
	public static final boolean stringArrayContainsPartial(final String[] array, String[] searchTerms, boolean ignoreCase) {
		for(String term : searchTerms) {
			if(stringArrayContainsPartial(array, term, ignoreCase)) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Simple convenience method for joining a String[] using " " as the delimiter. Note,
	 * the array must not be empty. 
	 * 
	 * @deprecated		Use Joiner.on(" ").join([elements]) instead
	 * @param args		convert this array into a space-delimited String
	 * @return			a space-delimited String
	 */
	@Deprecated
	public static final String toStringFromArray(String[] args) {
		// Precondition: args is not empty. With no elements the builder stays empty and
		// setLength(-1) throws StringIndexOutOfBoundsException. Null elements print as "null".
		StringBuilder resultBuilder = new StringBuilder();
		
		for(Object element : args) {
	        resultBuilder.append(element + " ");
			
		}
		
		resultBuilder.setLength(resultBuilder.length() - 1); // remove the last blank space
		return resultBuilder.toString();
	}
	
	/**
	 * Convert the array to a String that can be printed as one line, so this:
	 *  { 1, 2, 3 }
	 * is converted to this
	 * 	"{1,2,3}"
	 * 
	 * @param array
	 * @return reformatted coordinates as a CSV
	 */
	public static final String arrayToLine(final int[] array) {
		// Null in gives null out rather than "{}".
		if(array == null) {
			return null;
		}
		
		StringBuilder builder = new StringBuilder("{");
		
		for(int value : array) {
			builder.append(value + ",");
		}
		
		// A trailing comma exists only when at least one value was appended, so an empty array
		// gives "{}".
		if(array.length > 0) {
			builder.setLength(builder.length() - 1);
		}
		builder.append("}");
		
		return builder.toString();
	}	

	/**
	 * Convert the array to a String that can be printed as one line, so this:
	 *  { 1, 2, 3 }
	 * is converted to this
	 * 	"{1,2,3}"
	 * 
	 * @param array
	 * @return reformatted coordinates as a CSV
	 */
	public static final String arrayToLine(final float[] array) {
		if(array == null) {
			return null;
		}
		
		StringBuilder builder = new StringBuilder("{");
		
		for(float value : array) {
			builder.append(value + ",");
		}
		
		if(array.length > 0) {
			builder.setLength(builder.length() - 1);
		}
		builder.append("}");
		
		return builder.toString();
	}
	
	/**
	 * Convert the array to a String that can be printed as one line, so this:
	 *  { 1, 2, 3 }
	 * is converted to this
	 * 	"{1,2,3}"
	 * 
	 * @param array
	 * @return reformatted coordinates as a CSV
	 */
	public static final String arrayToLine(final double[] array) {
		if(array == null) {
			return null;
		}
		
		StringBuilder builder = new StringBuilder("{");
		
		for(double value : array) {
			builder.append(value + ",");
		}
		
		if(array.length > 0) {
			builder.setLength(builder.length() - 1);
		}
		builder.append("}");
		
		return builder.toString();
	}	

	/**
	 * Convert the array to a String that can be printed as one line, so this:
	 *  { 1, 2, 3 }
	 * is converted to this
	 * 	"{1,2,3}"
	 * 
	 * @param array
	 * @return reformatted coordinates as a CSV
	 */
	public static final String arrayToLine(final Object[] array) {
		if(array == null) {
			return null;
		}
		
		StringBuilder builder = new StringBuilder("{");
		
		for(Object value : array) {
			builder.append(value + ",");
		}
		
		if(array.length > 0) {
			builder.setLength(builder.length() - 1);
		}
		builder.append("}");
		
		return builder.toString();
	}

	/** 
	 * Shrink the list to the new, target size.
	 * 
	 * @param list			the list to be trimmed
	 * @param newLength		the new size for this list
	 */
	public static void setListLength(ArrayList<?> list, int newLength) {
		// A target longer than the list is a no-op. Lists are only ever shrunk.
		if(newLength > list.size()) {
			return;
		}
		
		// Passing size() + 1 is fine because removeRange clamps toIndex to size().
		removeRange(list, newLength, list.size() + 1);
	} 
	
	/**
	 * Remove elements from this list between two indicies. The element at the ending index is <b>not</b> removed 
	 * 
	 * @param list			remove elements from this list
	 * @param fromIndex		if below zero, then set to zero
	 * @param toIndex		if greater than list.size(), then set to list.size()
	 */
	public static final void removeRange(ArrayList<?> list, int fromIndex, int toIndex) {
		if(fromIndex < 0) {
			fromIndex = 0;
		}
		
		if(toIndex > list.size()) {
			toIndex = list.size();
		}
		
	    // Removes from the highest index down so the indices still to be removed do not shift.
	    for(int index = toIndex - 1; index >= fromIndex; index --) {
	        list.remove(index);
	    }
	}
	
	/**
	 * Split an object array into smaller chunks. 
	 * 
	 * @param array  		the array to be split into `chunks` arrays.
	 * @param chunks  		the number of arrays to split the array into.
	 * 
	 * @return 				A 2D array whose rows differ in length by at most one element
	 */
	public static final Object[][] split(final Object[] array, int chunks) {
		// At least one chunk is required. Zero would divide by zero below, and a negative count
		// would fail when allocating the rows.
		if(chunks <= 0) { 
			throw new IndexOutOfBoundsException(chunks);
		}
		
		Object[][] split = new Object[chunks][]; 

		double len = array.length;
		double parts = chunks;
		// For example, 10 elements in 3 chunks gives part_len 3.33 and part_len_floor 3.
		double part_len = len / parts;
		int part_len_floor = (int) part_len;
		
		// The leftover count is always below chunks: 10 - 3 * 3 = 1.
		int remainder = array.length - (part_len_floor * chunks);
		
		for(int ii = 0; ii < split.length; ii ++) {
			// The first `remainder` rows get one extra element, so 10 into 3 gives rows of 4, 3
			// and 3. With fewer elements than chunks, 2 into 3 gives 1, 1 and 0.
			split[ii] = new Object[ii >= remainder ? part_len_floor : part_len_floor + 1];
		}
		
		int startCopyHere = 0;
		
		for(int ii = 0; ii < chunks; ii ++) {
			// Rows are filled from consecutive slices. Their lengths sum to array.length, so the
			// copy never reads past the source.
			System.arraycopy(array, startCopyHere, split[ii], 0, split[ii].length);
			startCopyHere += split[ii].length;
		}

	    return split; 
	}
	
	// STRING MANIPULATION ---------------------------------------------------------------------------------
	/**
	 * Pad str to minLength, adding whitespaces to the right of str
	 * 
	 * @param str
	 * @param minLength
	 * @return
	 */
	public static final String padStringTo(String str, int minLength) {
		// Strings already at least minLength come back unchanged and are never truncated.
		StringBuilder b = new StringBuilder(str);
		
		while(b.length() < minLength) {
			b.append(' ');
		}
		
		return b.toString();
	}

	/**
	 * Split this String on the provided indicies (see String.substring())
	 * 
	 * @param str
	 * @param indices
	 * @return
	 */
	public static final String[] splitStringOnIndicies(String str, int... indices) {
		// indices must be non-empty, non-decreasing and within str's length, or substring throws.
		// For example, "abcdef" with 2, 4 gives "ab", "cd", "ef".
		String[] retval = new String[indices.length + 1];
		
		retval[0] = str.substring(0, indices[0]);
		
		for(int ii = 1; ii < indices.length; ii ++) {
			retval[ii] = str.substring(indices[ii - 1], indices[ii]);
		}
		
		retval[indices.length] = str.substring(indices[indices.length - 1], str.length());
		
		return retval;
	}
	
    /**
     * Remove all control characters
     * 
     * @param str
     * @return
     */
	public static final String sanctify(String str) {
		// Removes control characters except carriage return, line feed and tab.
		str = str.replaceAll("[\\p{Cntrl}&&[^\r\n\t]]", "");
		// Unicode category C includes every control character, so tabs and line breaks kept above
		// are removed here as well. Format, surrogate, private-use and unassigned characters also
		// go.
		str = str.replaceAll("\\p{C}", "");
		
		return str;
	}
	
	public static final String[] trimAll(String... args) {
		// Modifies the passed array in place and returns that same array. Control characters are
		// removed before trimming.
		for(int index = 0; index < args.length; index ++) {
			args[index] = sanctify(args[index]);
			args[index] = args[index].trim();
		}
		
		return args;
	}
	
	/**
	 * Automatically escape chars that are used in regex
	 * 
	 * @param arg
	 * @return
	 */
	public static final String escapeNessesaryChars(String arg) {
		for(char ch : ESCAPE_THESE_IN_MATCHING) {
			// A literal replace puts a backslash before each ch; the backslash itself comes first, so
			// the ones added later are not doubled.
			arg = arg.replace("" + ch, "\\" + ch);
		}
		
		return arg;
	}
	
	/**
	 * Remove any substrings between delim1 and delim2 (inclusive)
	 * 
	 * @param line
	 * @param delim1
	 * @param delim2
	 * 
	 * @return
	 */
	public static final String removeCharsBetweenDelimiters(String line, String delim1, String delim2) {
		while(line.contains(delim1) && line.contains(delim2)) {
			// The first delim1 is paired with the first delim2 at or after it.
			int start = line.indexOf(delim1);
			int end = line.indexOf(delim2, start) + delim2.length();
			String lineAtStart = line;
			
			// When no delim2 follows delim1, indexOf returns -1 and end falls below start. Then
			// end becomes 0, and the loop exits for any start above 0.
			if(start > end) {
				end = line.indexOf(delim2, start) + 1;
			}
			
			if(start > end) {
				break;
			}
			
			String cleanThis = line.substring(start, end);
			// The span is escaped because replaceAll treats it as a regex. Every occurrence of
			// that exact span is removed, not only the first.
			cleanThis = escapeNessesaryChars(cleanThis);
			line = line.replaceAll(cleanThis, "");
			
			// If the replacement changed nothing, the loop would repeat forever. It logs the state
			// and throws instead.
			if(lineAtStart.equals(line)) {
				qerr("line      = " + line);
				qerr("start     = " + start);
				qerr("end       = " + end);
				qerr("cleanThis = " + cleanThis);
				
				throw new InfiniteLoopException();
			}
		}
		
		return line;
	}
	
	/**
	 * Find the index of the nth occurrence (counting from zero) of query in string.
	 * 
	 * @param string
	 * @param query
	 * @param n			which occurrence to find; 0 finds the first one
	 * @return			the index of the nth occurrence of query in string, or -1 if there is no 
	 * 					such occurrence.
	 */
	public static final int getNthIndexOf(final String string, final String query, final int n) {
		int index = string.indexOf(query);
		  
		for(int i = 0; i < n; i ++) {
		   if(index == -1) {
		      return index;
		   }
		   
		   // Searching from index + 1 counts overlapping matches. For example, "aaa" with query
		   // "aa" and n = 1 gives 1.
		   index = string.indexOf(query, index + 1);
		}
		
		return index;
	}

	/**
	 * Count the occurrences of a character in a String.
	 * 
	 * @param string		count the occurrences of "ch" in this String
	 * @param ch			count this character
	 * @return				the number of occurrences of this character in this String
	 */
	public static final int instancesOfChar(final String string, final char ch) {
		int total = 0;

		for(char c : string.toCharArray()) {
			if(c == ch) {
				total ++;
			}
		}

		return total;
	}

	/**
	 * Similar to String.join(), but able to handle any type of elements
	 * 
	 * @param fields
	 * @param delimiter
	 * 
	 * @return
	 */
	public static final String joinFields(final Object[] fields, final Object delimiter) {
		StringBuilder builder = new StringBuilder();
		
		for(Object field : fields) {
			// A null field or delimiter throws NullPointerException. The delimiter is also
			// appended after the last field.
			builder.append(field.toString() + delimiter.toString());
		}
		
		// in case the delimiter is more than one character
		for(int ii = 0; ii < delimiter.toString().length(); ii ++) {
			trimLastChar(builder);
		}
		
		return builder.toString();
	}
	
	/**
	 *  A A -> A B
	 *  A Z -> B A
	 * Pass in ignoreCase = false to get these increments:
	 *  A Z z -> B a A
	 *  A Z -> B a
	 *  
	 * @param arg
	 * @return
	 */
	public static final String incrementAlphabetic(String arg) {
		return incrementAlphabetic(arg, true);
	}

	/**
	 *  A A -> A B (regardless of ignoreCase)
	 *  A Z -> B A (with ignoreCase)
	 * Pass in ignoreCase = false to get these increments:
	 *  A Z z -> B a A
	 *  A Z -> B a
	 *  
	 * @param arg			take an input String, analyze it, and then return a modified String
	 * @param ignoreCase	if true, use uppercase letters
	 * @return				an alphabetically incremented version of arg
	 */
	public static final String incrementAlphabetic(String arg, boolean ignoreCase) {
		if(ignoreCase) {
			// Input is uppercased first. The rightmost non-'Z' character is incremented and every
			// 'Z' after it becomes 'A'. For example, "AZ" gives "BA". Characters other than 'Z'
			// move to the next code point, so "A9" gives "A:".
			char[] arr = arg.toUpperCase().toCharArray();
			
			for(int i = arr.length - 1; i >= 0; i --) {
				if(arr[i] != 'Z') {
					arr[i] += 1;
					return new String(arr);
				} else {
					arr[i] = 'A';
				}
			}
			
			// Every character carried, so an 'A' is appended. For example, "ZZ" gives "AAA".
			return new String(arr) + 'A' ;
			
		} else {
			char[] arr = arg.toCharArray();
			
			for(int i = arr.length - 1; i >= 0; i --) {
				// Case is kept. 'Z' becomes 'a' and 'z' becomes 'A'; both carry into the character
				// to the left.
				if(arr[i] != 'Z' && arr[i] != 'z') {
					arr[i] += 1;
					return new String(arr);
					
				} else if(arr[i] == 'Z') {
					arr[i] = 'a'; // start up at "A", then roll around to "a"
					
				} else {
					arr[i] = 'A';
				}
			}
			
			return new String(arr) + 'A';
		}

	}
	
	// OTHER CHECKS ------------
	/**
	 * Check to see if the entire input String is alphanumeric, ascii only
	 * 
	 * @param str
	 * @return
	 */
	public static final boolean isAlphaNumeric(String str) {
		// The + requires at least one character, so "" returns false.
		return str.matches("^[a-zA-Z0-9]+$");
	}
	
	/**
	 * Check to see if the entire input String is an optionally negative sequence of digits
	 * 
	 * @param str
	 * @return
	 */
	public static final boolean isInt(String str) {
		// No range check: "99999999999" matches even though it overflows an int.
		return str.matches("-?\\d+");
	}
	
	/**
	 * This method always returns a valid integer, but makes no promises on it's correctness
	 * 
	 * @param str
	 * @return
	 */
	public static final int forceInt(String str) {
		// The sign comes only from the first character: '-', an en dash or an em dash. Dashes
		// elsewhere are ignored.
		boolean neg = str.startsWith("-") || str.startsWith("\u2013") || str.startsWith("\u2014");
		StringBuilder builder = new StringBuilder();
		
		// Digits anywhere are concatenated, so "a1-2b3" gives 123.
		for(int ii = 0; ii < str.length(); ii ++) {
			switch(str.charAt(ii)) {
				case '0':
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8':
				case '9':
					builder.append(str.charAt(ii));
				break;
			}
		}

		String purified = builder.toString();
		
		int retVal = 0;
		
		try {
			// An empty digit string, or digits beyond int range such as "2147483648", fail to
			// parse and leave 0.
			retVal = Integer.parseInt(purified);
		} catch(NumberFormatException e) {
			// no parsable digits; keep 0
		}
		
		return neg ? -1 * retVal : retVal;
	}
	
	/**
	 * This method always returns a valid double, but makes no promises on it's correctness. Watch out for
	 * the number of '-' and '.' characters in your Strings.
	 * 
	 * @param str
	 * @return
	 */
	public static final double forceDouble(String str) {
		boolean seenPeriod = false;
		StringBuilder builder = new StringBuilder();
		
		for(int ii = 0; ii < str.length(); ii ++) {
			switch(str.charAt(ii)) {
				// Digits are concatenated wherever they appear, so "4-5" gives 45.
				case '0': case '1': case '2': case '3': case '4': case '5': case '6': case '7': case '8': case '9':
					builder.append(str.charAt(ii));
				break;
				case '-':
					// '-' is kept only before any other kept character, so "x-4.5" gives -4.5.
					if(builder.length() == 0) {
						builder.append('-');
					}
				break;
				case '.':
					// Only the first period is kept, so "1.2.3" gives 1.23.
					if(seenPeriod) {
						// only the first period is kept
					} else {
						builder.append('.');
						seenPeriod = true;
					}
				break;
			}
		}

		String purified = builder.toString();
		double retVal = 0;
		
		try {
			// Results such as "", "-" or "." fail to parse and leave 0.
			retVal = Double.parseDouble(purified);
		} catch(NumberFormatException e) {
			// not parsable; keep 0
		}
		
		return retVal;
	}
	
	public static final boolean allNull(Object[] array) {
		// An empty array counts as all null and returns true.
		for(Object obj : array) {
			if(obj != null) {
				return false;
			}
		}
		
		return true;
	}
	
	// HTML ---------------------------------------------------------------------------------
	public static final String removeHTML(String line) {
		// Every "<...>" span is removed, along with identical copies elsewhere in the line.
		return removeCharsBetweenDelimiters(line, "<", ">");
	}

	// OUTPUT ---------------------------------------------------------------------------------
	/**
	 * Convenience method for printing to a file using the classes in this package.
	 * 
	 * @param outfile
	 * @param arg0
	 */
	public static final void qpf(String outfile, Object arg0) {
		PrintWriter writer = null;
		
		try {
			// Append mode: an existing file is extended, and a missing one is created.
			writer = new PrintWriter(new FileOutputStream(outfile, true));
		} catch (FileNotFoundException e) {
			throw new FileNotFoundRuntimeException(e);
		}
		
		try {
			qpf(writer, arg0);
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
		writer.close();
	}

	/**
	 * Convenience method for printing to a file using the classes in this package.
	 * 
	 * @param outfile
	 * @param arg0
	 */
	public static final void qpf(File outfile, Object arg0) {
		PrintWriter writer = null;
		
		try {
			writer = new PrintWriter(new FileOutputStream(outfile, true));
		} catch (FileNotFoundException e) {
			throw new FileNotFoundRuntimeException(e);
		}
		
		try {
			qpf(writer, arg0);
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
		writer.close();
	}
	
	public static final void qpf(Writer writer, Object arg0) throws IOException {
		// Terminates with "\n" regardless of platform.
		writer.append(getStr(arg0) + "\n");
	}

	/**
	 * Arrange the elements of the matrix into a table so that the columns are aligned
	 * 
	 * @param matrix
	 */
	public static final void printAlignedMatrix(double[][] matrix) {
		// Defaults to three decimal places.
		printAlignedMatrix(matrix, 3);
	}
	
	/**
	 * Arrange the elements of the matrix into a table so that the columns are aligned.
	 * 
	 * @param matrix		print this set of double values into a grid, with columns that line up and hang together
	 * @param precision		how much precision should be shown for non-integer digits
	 */
	public static final void printAlignedMatrix(double[][] matrix, int precision) {
		boolean containsNegValues = false;
		int maxDigits = 0;
		
		for(double[] row : matrix) {
			for(double value : row) {
				if(value < 0) {
					containsNegValues = true;
				}
				
				// log10 gives digits minus one for |value| >= 1; for example, 123 gives 2. A zero
				// gives -Infinity, which casts to Integer.MIN_VALUE, so zeros and fractions never
				// raise maxDigits.
				maxDigits = max((int) Math.log10(Math.abs(value)), maxDigits);
			}
		}
		
		for(double[] row : matrix) {
			System.out.print("|");
			
			for(double value : row) {
				int spacesNeeded = 0;
				
				// Left padding aligns the integer parts. With maxDigits 2, the value 5 gets 2
				// spaces and 123 gets none.
				spacesNeeded = maxDigits - max((int) Math.log10(Math.abs(value)), 0);
				
				// Non-negative values get an extra space where a minus sign would be.
				if(containsNegValues && value >= 0) {
					spacesNeeded ++;
				}
				
				for(int space = 0; space < spacesNeeded; space ++) {
					System.out.print(" ");
				}
				
				// A fixed precision keeps the fractional parts the same width.
				System.out.printf("%." + precision + "f|", value);
			}
			
			System.out.print("\n");
		}
	}
	
	/**
	 * Arrange the elements of the matrix into a table so that the columns are aligned
	 * 
	 * @param matrix
	 */
	public static final void printAlignedMatrix(long[][] matrix) {
		boolean containsNegValues = false;
		int maxDigits = 0;
		
		for(long[] row : matrix) {
			for(long value : row) {
				if(value < 0) {
					containsNegValues = true;
				}
				
				maxDigits = max((int) Math.log10(Math.abs(value)), maxDigits);
			}
		}
		
		for(long[] row : matrix) {
			System.out.print("|");
			
			for(long value : row) {
				int spacesNeeded = 0;
				
				spacesNeeded = maxDigits - max((int) Math.log10(Math.abs(value)), 0);
				
				if(containsNegValues && value >= 0) {
					spacesNeeded ++;
				}
				
				for(int space = 0; space < spacesNeeded; space ++) {
					System.out.print(" ");
				}
				
				System.out.printf("%d|", value);
			}
			
			System.out.print("\n");
		}
	}
	
	/**
	 * Arrange the elements of the matrix into a table so that the columns are aligned
	 * 
	 * @param matrix
	 */
	public static final void printAlignedMatrix(int[][] matrix) {
		// Widened to long so the long overload does the formatting.
		long[][] converted = new long[matrix.length][];
		
		for(int index = 0; index < matrix.length; index ++) {
			converted[index] = Arrays.stream(matrix[index]).asLongStream().toArray();
		}
		
		printAlignedMatrix(converted);
	}

}
