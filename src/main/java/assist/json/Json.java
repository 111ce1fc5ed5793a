package assist.json;

import assist.exceptions.NotYetImplementedError;
import assist.util.LabeledHash;

import java.util.Objects;
import java.util.Set;

import javax.json.JsonStructure;
import javax.json.JsonValue;

/**
 * A mappable set of json objects
 */
class Json extends LabeledHash<String, Object> implements AssistJson, JsonStructure
{
	private static final long serialVersionUID = 1L;

	public Json()
	{
		super();
	}
	
	public Json(String label)
	{
		super(label);
	}
	
	Json(String label, JsonField... fields)
	{
		super(label);
		add(fields);
	}

	 // util
	void add(JsonField... fields)
	{
		for (JsonField field : fields)
			put(field.x, field.y);
	}
	
	@Override
	public int hashCode()
	{
		// Hashes by label alone when one is set; equals requires matching labels, so equal objects
		// still share a hash.
		return label != null ? label.hashCode() : super.hashCode();
	}

	@Override
	public boolean equals(Object other)
	{
		if (other instanceof Json)
		{
			Json otherJson = (Json)other;
			// Labels must both be null or both be set before their values are compared.
			if ((label == null) != (otherJson.label == null)) return false;
			if (label != null && !label.equals(otherJson.label)) return false;
			// Sizes must match because the loop walks only this object's keys.
			if (size() != otherJson.size()) return false;
			Set<String> keys = keySet();
			for (String key : keys)
			{
				// A null value here matches only a null result from the other object's get.
				if (get(key) == null)
				{
					if (otherJson.get(key) != null) return false;
				}
				else if (!get(key).equals(otherJson.get(key))) return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public String toString()
	{
		// Handled separately so the final trimLastChar never removes the opening brace.
		if (size() == 0) return "{ }";
		// Each entry goes on its own line, e.g. a single entry a=1 prints as {, "a":1, } on three
		// lines.
		StringBuilder builder = new StringBuilder("{");
		Set<String> keys = keySet();
		for (String key : keys)
		{
			builder.append("\n\"" + key + "\":");
			// String[] is tested before Object[] because every String[] is also an Object[] and
			// would otherwise print unquoted.
			if (get(key) instanceof String) builder.append("\"" + get(key) + "\"");
			else if (get(key) instanceof String[])
			{
				String[] array = (String[])get(key);
				builder.append("[");
				for (String str : array)
					builder.append("\"" + str + "\",");
				trimLastChar(builder);
				builder.append("]");
			}
			else if (get(key) instanceof Object[])
			{
				Object[] array = (Object[])get(key);
				builder.append("[");
				for (Object obj : array)
					builder.append(obj + ",");
				trimLastChar(builder);
				builder.append("]");
			}
			else builder.append(get(key));
			builder.append(",");
		}
		// Removes the comma after the last entry; the size check above guarantees one exists.
		trimLastChar(builder);
		builder.append("\n}");
		return builder.toString();
	}

	@Override
	public ValueType getValueType()
	{
		// Always OBJECT, whatever the entries hold.
		return ValueType.OBJECT;
	}

	/**
	 * Returns the value that is mapped to a name
	 * @param name the name of the value to return
	 * @return the mapped value
	 */
	public String getString(String name)
	{
		Object val = get(name);
		// A missing name or a null value throws NullPointerException; a non-String value throws
		// ClassCastException.
		Objects.requireNonNull(val);
		if (!(val instanceof String)) throw new ClassCastException();
		return (String)val;
	}
	
	/**
	 * Returns the value that is mapped to a name
	 * @param name the name of the value to return
	 * @param defaultValue the value to be returned if no value is mapped to the name
	 * @return the mapped value, or defaultValue if there is none
	 */
	public String getString(String name, String defaultValue)
	{
		Object val = get(name);
		// The default is returned whenever get yields null, not only for names that were never
		// put.
		if (val == null) return defaultValue;
		if (!(val instanceof String)) throw new ClassCastException();
		return (String)val;
	}
	
	/**
	 * Returns the value that is mapped to a name
	 * @param name the name of the value to return
	 * @return the mapped value
	 */
	public int getInt(String name)
	{
		Object val = get(name);
		Objects.requireNonNull(val);
		// Only an Integer is accepted; a Long or Double holding a whole number still throws
		// ClassCastException.
		if (!(val instanceof Integer)) throw new ClassCastException();
		return (int)val;
	}
	
	/**
	 * Returns the value that is mapped to a name
	 * @param name the name of the value to return
	 * @param defaultValue the value to be returned if no value is mapped to the name
	 * @return the mapped value, or defaultValue if there is none
	 */
	public int getInt(String name, int defaultValue)
	{
		Object val = get(name);
		if (val == null) return defaultValue;
		if (!(val instanceof Integer)) throw new ClassCastException();
		return (int)val;
	}
	
	/**
	 * Returns the value that is mapped to a name
	 * @param name the name of the value to return
	 * @return the mapped value
	 */
	public boolean getBoolean(String name)
	{
		Object val = get(name);
		Objects.requireNonNull(val);
		if (!(val instanceof Boolean)) throw new ClassCastException();
		return (boolean)val;
	}
	
	/**
	 * Returns the value that is mapped to a name
	 * @param name the name of the value to return
	 * @param defaultValue the value to be returned if no value is mapped to the name
	 * @return the mapped value, or defaultValue if there is none
	 */
	public boolean getBoolean(String name, boolean defaultValue)
	{
		Object val = get(name);
		if (val == null) return defaultValue;
		if (!(val instanceof Boolean)) throw new ClassCastException();
		return (boolean)val;
	}

	@Override
	public Json clone()
	{
		// TODO implement
		throw new NotYetImplementedError();
	}
}
