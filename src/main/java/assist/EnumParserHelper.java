package assist;

import assist.base.ToolBase;

import java.util.Objects;

/***************************************************************************************
 * A class that defines static methods used to help parse strings and enums when reading
 * in data from affinity file input.
 **************************************************************************************/
public final class EnumParserHelper extends ToolBase {

	/**
	 * Static helper methods only; not instantiable.
	 */
	private EnumParserHelper() {}
	
	/**
	 * Enum's valueOf method is the conventional way you parse an enum from a string, but
	 * this function utilizes the string.toLowerCase(), replaceAll(" ","-"), and trim(),
	 * to assist in enum getMatches to what would typically be in a human readable
	 * affinity file for example.
	 * @param rawString	Input string to parse for enum.
	 * @return			String that may be parsed by an enum's valueOf method.
	 */
	public static String parseStringForEnumConversion(String rawString) {
		// A null input throws NullPointerException at once.
		Objects.requireNonNull(rawString);
		// toLowerCase uses the default locale.
		rawString = rawString.trim().toLowerCase();
		rawString = rawString.replaceAll("_", "-");
		// Each single space becomes one hyphen, so "Two  Words_x" becomes "two--words-x"; tabs are
		// left as they are.
		rawString = rawString.replaceAll(" ", "-");
		// The en dash is also mapped to a plain hyphen.
		rawString = rawString.replaceAll("\u2013", "-");
		return rawString;
	}
	
	/**
	 * Given an enum returns the name, e.g., GENERALIZED switches for generalized, etc.
	 * @param input	Input string to parse and convert enum name to string.
	 * @return		Input.toLowerCase().replaceAll("_", " ")
	 */
	public static String enumToString(String input) {
		Objects.requireNonNull(input);
		input = input.toLowerCase();
		// "GENERALIZED_FORM" becomes "generalized form".
		input = input.replaceAll("_", " ");
		return input;
	}
	
}
