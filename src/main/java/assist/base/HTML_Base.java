package assist.base;

public abstract class HTML_Base extends ToolBase {
	public static final String TAB = HTML_Tools.TAB;
	public static final String IND = HTML_Tools.IND;
	
	/**
	 * One builder shared by every call and reset at each call.
	 */
	private static final StringBuilder SECRET_INDENT_BUILDER = new StringBuilder(); 
	
	/**
	 * Returns a length 'spaces' String for indenting HTML source code to make it look pretty
	 * and readable.
	 * 
	 * @param spaces	indent this many spaces
	 * @return			a String of indents (a composite of '\t' characters)
	 */
	public static final String indent(int spaces) {
		// Reset first; otherwise the previous call's indent would be included.
		SECRET_INDENT_BUILDER.setLength(0);
		
		for(int ii = 0; ii < spaces; ii ++) {
			// IND is one tab per level, so indent(2) gives "\t\t". Zero or a negative count gives
			// "".
			SECRET_INDENT_BUILDER.append(IND);
		}
		
		return SECRET_INDENT_BUILDER.toString();
	}
}
