/*
 * Parses JSON text by joining the file's lines into one char array and scanning it with recursive
 * helpers. Each helper takes the array and a start index and returns a Pair of the index where it
 * stopped and the parsed value. Callers resume from that index, so it must sit on the last
 * consumed character or just before a terminator the caller still needs to see. Values nested in
 * objects and arrays are wrapped in the Assist value types, while top-level strings and constants
 * are added raw.
 */
package assist.json;

import assist.base.FileToolBase;
import assist.util.ObjectList;
import assist.util.Pair;

import java.io.File;

import javax.json.JsonValue;

/**
 * A json file reader. Reads the top-level values of a json file into a list.
 */
public final class JsonReader extends FileToolBase
{
	private static final boolean DEBUG_MODE = false;
	
	private JsonReader() { }
	
	/**
	 * Reads the values in the json file that is located at [<em>filePath</em>]
	 * @param filePath - the path to the file to read
	 * @return the loaded values
	 */
	public static ObjectList readFile(String filePath)
	{
		return readFile(new File(filePath));
	}
	
	/**
	 * Reads the values in [<em>infile</em>]
	 * @param infile - the file to read
	 * @return the loaded values
	 */
	public static ObjectList readFile(File infile)
	{
		// Lines are joined with a single space, so a string literal that spans lines gains a space
		// at the break.
		String[] fileLines = getFileLines(infile);
		String fileText = compact(fileLines);
		char[] fileChars = fileText.toCharArray();
		ObjectList retVal = new ObjectList();
		for (int index = 0; index < fileChars.length; index++)
		{
			switch (fileChars[index])
			{
				case '{':
					Pair<Integer, AssistJsonObject> data_Json = parseJsonObject(fileChars, index);
					// The returned index is the closing brace, which the loop increment then steps
					// past.
					index = data_Json.x;
					retVal.add(data_Json.y);
					break;
				case '[':
					Pair<Integer, AssistJsonArray> data_array = parseArray(fileChars, index);
					index = data_array.x;
					retVal.add(data_array.y);
					break;
				case '"':
					Pair<Integer, String> string = parseString(fileChars, index);
					index = string.x;
					retVal.add(string.y);
					break;
				default:
					if (!Character.isWhitespace(fileChars[index]))
					{
						// Top-level constants are stored as the raw Boolean, Double or null from
						// parseConstant.
						Pair<Integer, Object> constant = parseConstant(fileChars, index);
						index = constant.x;
						retVal.add(constant.y);
					}
					break;
			}
		}
		return retVal;
	}
	
	private static Pair<Integer, JsonField> parseField(char[] chars, int index)
	{
		JsonField retVal = new JsonField();
		Pair<Integer, String> label_pair = parseString(chars, index);
		retVal.x = label_pair.y;
		for (index = label_pair.x + 1; index < chars.length; index++)
		{
			switch (chars[index])
			{
				case ':':
					continue;
				case ',':
					// The comma is returned as the stop index, and parseJsonObject skips it.
					break;
				case '}':
					// Steps back so parseJsonObject's increment lands on the brace and closes the
					// object.
					index--;
					break;
					
				case '{':
					Pair<Integer, AssistJsonObject> json_pair = parseJsonObject(chars, index);
					retVal.y = json_pair.y;
					index = json_pair.x;
					// After a nested value, scanning goes on until a comma or closing brace ends
					// the field.
					continue;
				case '[':
					Pair<Integer, AssistJsonArray> value_array_pair = parseArray(chars, index);
					retVal.y = value_array_pair.y;
					index = value_array_pair.x;
					continue;
				case '"':
					Pair<Integer, String> value_string_pair = parseString(chars, index);
					retVal.y = new AssistJsonString(value_string_pair.y);
					index = value_string_pair.x;
					continue;
				default:
					if (!Character.isWhitespace(chars[index]))
					{
						Pair<Integer, Object> value_const_pair = parseConstant(chars, index);
						// parseConstant yields a Boolean, a Double or null, and each is wrapped in
						// the matching value type; null becomes JsonValue.NULL.
						if (value_const_pair.y instanceof Boolean) retVal.y = new AssistJsonBoolean((boolean)value_const_pair.y);
						else if (value_const_pair.y instanceof Number) retVal.y = new AssistJsonNumber((Number)value_const_pair.y);
						else retVal.y = JsonValue.NULL;
						// Steps back one so the caller's increment lands on the terminator, letting
						// a closing brace end the object.
						index = value_const_pair.x - 1;
						break;
					}
					continue;
			}
			break;
		}
		return new Pair<>(index, retVal);
	}
	
	/**
	 * Starts at the opening quote and returns the index of the closing one, or chars.length if
	 * none is found. JSON's escapes are decoded.
	 */
	private static Pair<Integer, String> parseString(char[] chars, int index)
	{
		StringBuilder string = new StringBuilder();
		index++;
		for (; index < chars.length; index++)
		{
			switch (chars[index])
			{
				default:
					string.append(chars[index]);
					continue;
				case '"':
					break;
				// The backslash is not copied; the character after it is decoded.
				case '\\':
					switch (chars[++index])
					{
						case 'b': string.append('\b'); break;
						case 'f': string.append('\f'); break;
						case 'n': string.append('\n'); break;
						case 'r': string.append('\r'); break;
						case 't': string.append('\t'); break;
						case 'u':
							string.append((char) Integer.parseInt(new String(chars, index + 1, 4), 16));
							// Leaves index on the last hex digit so the loop increment moves past
							// it.
							index += 4;
							break;
						// Any other escaped character, such as a quote or backslash, is copied as
						// is, so an escaped quote does not end the string.
						default: string.append(chars[index]);
					}
					continue;
			}
			break;
		}
		return new Pair<>(index, string.toString());
	}
	
	private static Pair<Integer, Object> parseConstant(char[] chars, int index)
	{
		StringBuilder rawVal = new StringBuilder();
		// Collects everything up to a comma, closing bracket, closing brace or the end of input;
		// whitespace inside is kept, so "12 }" yields "12 ".
		while (index < chars.length)
		{
			switch (chars[index])
			{
				default: rawVal.append(chars[index++]); continue;
				case ',': case ']': case '}':
			}
			break;
		}
		// The returned index is the terminator itself, left for the caller to see.
		Pair<Integer, Object> retvals = new Pair<>(index);
		// The trimmed text is matched against the literals, which also accept the extra spellings
		// listed here.
		switch (rawVal.toString().trim())
		{
			case "ture":
			case "true":
				retvals.y = true;
				return retvals;
			case "flase":
			case "false":
				retvals.y = false;
				return retvals;
			case "empty":
			case "null":
				retvals.y = null;
				return retvals;
		}
		try
		{
			// Any other text is parsed as a double, so an integer such as 5 comes back as the
			// Double 5.0.
			retvals.y = Double.parseDouble(rawVal.toString());
		}
		catch (NumberFormatException NFE)
		{
			// On bad text the failure is reported and the stack trace printed, and y keeps
			// whatever the constructor gave it.
			qp("JsonReader failed at parsing Json constant \"" + rawVal + "\"");
			NFE.printStackTrace();
		}
		return retvals;
	}

	private static Pair<Integer, AssistJsonArray> parseArray(char[] chars, int index)
	{
		AssistJsonArray arrayData = new AssistJsonArray();
		// The opening bracket is optional, so a call may also start inside the array.
		if (chars[index] == '[') index++;
		for (; index < chars.length; index++)
		{
			switch (chars[index])
			{
				case ']':
					// Returns with index on the closing bracket, or chars.length if none is found.
					break;
				case ',':
					continue;
				case '"':
					Pair<Integer, String> string = parseString(chars, index);
					index = string.x;
					arrayData.add(new AssistJsonString(string.y));
					continue;
				case '{':
					Pair<Integer, AssistJsonObject> json_pair = parseJsonObject(chars, index);
					arrayData.add(json_pair.y);
					index = json_pair.x;
					continue;
				case '[':
					Pair<Integer, AssistJsonArray> array_pair = parseArray(chars, index);
					arrayData.add(array_pair.y);
					index = array_pair.x;
					continue;
				default:
					if (!Character.isWhitespace(chars[index]))
					{
						Pair<Integer, Object> constant = parseConstant(chars, index);
						// Steps back one so the increment lands on the terminator; a closing
						// bracket then ends the array.
						index = constant.x - 1;
						if (constant.y instanceof Boolean) arrayData.add(new AssistJsonBoolean((boolean)constant.y));
						else if (constant.y instanceof Number) arrayData.add(new AssistJsonNumber((Number)constant.y));
						else arrayData.add(JsonValue.NULL);
					}
					continue;
			}
			break;
		}
		return new Pair<>(index, arrayData);
	}
	
	private static Pair<Integer, AssistJsonObject> parseJsonObject(char[] chars, int startHere)
	{
		AssistJsonObject retVal = new AssistJsonObject();
		int index;
		// Starts after the opening brace; characters other than a quote or closing brace, such as
		// commas and whitespace, are skipped.
		for (index = startHere + 1; index < chars.length; index++)
		{
			switch (chars[index])
			{
				case '}':
					break;
				case '"':
					Pair<Integer, JsonField> data_field = parseField(chars, index);
					index = data_field.x;
					retVal.add(data_field.y);
					continue;
				default:
					continue;
			}
			break;
		}
		// The returned index is the closing brace, or chars.length when the object is never
		// closed.
		return new Pair<>(index, retVal);
	}

	private static String compact(String[] fileLines)
	{
		StringBuilder builder = new StringBuilder();
		for (String line : fileLines)
			builder.append(line + " ");
		trimLastChar(builder);
		return builder.toString();
	}
}
