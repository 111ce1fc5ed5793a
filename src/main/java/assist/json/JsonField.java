/*
 * Holds one name/value entry of a JSON object, with the label in x and the JsonValue in y;
 * JsonReader creates it empty and assigns both parts directly before adding it to an object.
 */
package assist.json;

import assist.Labeled;
import assist.exceptions.NotYetImplementedError;
import assist.util.Pair;

import javax.json.JsonValue;

/**
 * An element of a json file
 */
class JsonField extends Pair<String, JsonValue> implements AssistJson, Labeled
{
	private static final long serialVersionUID = 1L;

	public JsonField()
	{
		super();
	}
	
	public JsonField(String label, JsonValue value)
	{
		super(label, value);
	}

	@Override
	public int hashCode()
	{
		// The hash uses only the label, which stays consistent with equals because equal fields
		// always have equal labels.
		return x != null ? x.hashCode() : 0;
	}

	@Override
	public String label()
	{
		return x;
	}

	@Override
	public boolean equals(Object other)
	{
		if (other instanceof JsonField)
		{
			JsonField otherField = (JsonField)other;
			if ((x == null) != (otherField.x == null)) return false;
			if (x != null && !x.equals(otherField.x)) return false;
			if ((y == null) != (otherField.y == null)) return false;
			if (y == null) return true;
			return y.equals(otherField.y);
		}
		return false;
	}

	@Override
	public String toString()
	{
		// An unlabeled field prints as its bare value.
		if (this.x == null) return y.toString();
		String meta = "\"" + x.replaceAll("\"", "\\\"") + "\": ";
		if (y == null) return meta + "null";
		return meta + y;
	}

	@Override
	public JsonField clone()
	{
		// TODO implement
		throw new NotYetImplementedError();
	}
	
	@Override
	public ValueType getValueType()
	{
		// Reports the type of the stored value rather than a type of its own.
		return castJson(y).getValueType();
	}
}
