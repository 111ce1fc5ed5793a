/*
 * Static helpers that mimic Python builtins over Java types: len, print, str, list, set, range and
 * open each forward to a Java collection, stream or library class, and None is plain null. PyDict
 * extends this class and so inherits these helpers.
 */
package assist.translation.python;

import assist.base.FileToolBase;
import assist.numerical.Int_Interval;
import assist.util.LabeledList;
import assist.util.LabeledSet;

import java.util.List;
import java.util.Set;

public class PythonTranslator extends FileToolBase {
	public static final Object None = null;

	//================================================================================================================//
	// PyObject Length Methods
	public static int len(Object[] array) {
		return array.length;
	}

	public static int len(List<?> list) {
		return list.size();
	}

	public static int len(String text) {
		return text.length();
	}
	
	//================================================================================================================//
	//Functions
	public static final void print(String format, Object ... args) {
		// The newline is appended to the format as a literal character, so print("%d items", 3)
		// writes "3 items" followed by '\n', not the platform line separator.
		System.out.printf(format + '\n', args);
	}

	//================================================================================================================//
	//Casting
	public static final String str(Object obj) {
		// Calls toString directly, so a null argument, None included, throws NullPointerException.
		return obj.toString();
	}

	//================================================================================================================//
	//Collections
	
	//List
	public static final List<Object> list() {
		return new LabeledList<Object>();
	}

	public static final List<Character> list(String text) {
		// Boxes each character into its own element in order, so list("hi") gives ['h', 'i'] and
		// an empty string gives an empty list.
		final char[] chars = text.toCharArray();
		List<Character> retval = new LabeledList<Character>();

		for (char ch : chars)
			retval.add(ch);

		return retval;
	}
	
	//Set
	public static final Set<Object> set() {
		return new LabeledSet<Object>();
	}
	
	//================================================================================================================//
	//Range
	public static final Int_Interval range(int start, int end) {
		return new Int_Interval(start, end);
	}
	
	public static final Int_Interval range(int end) {
		return new Int_Interval(end);
	}
	
	//================================================================================================================//
	//File I/O
	
	//Open a file
	public static final PyFile open(String filename, String mode) {
		return new PyFile(filename, mode);
	}
}
