package assist.base;

public interface HTML_Tools {
	/**
	 * Literal markup text, distinct from the tab character in IND.
	 */
	public static final String TAB = "<tab>";
	public static final String IND = "\t";
	
	/**
	 * Returns a length 'spaces' String for indenting HTML source code to make it look pretty
	 * and readable.
	 * 
	 * @param spaces	indent this many spaces
	 * @return			a String of indents (a composite of '\t' characters)
	 */
	default String indent(int spaces) { 
		// Delegates to HTML_Base, so implementers produce the same indentation as the static
		// helper.
		return HTML_Base.indent(spaces);
	}
	
}
