/*
 * A labeled list of JsonValue elements that serves as a JsonArray. Typed getters read an element
 * by index and either return it as the requested type, wrap a raw Java value, or throw
 * ClassCastException on a mismatch. One-argument getters reject a null element through
 * requireNonNull with a NullPointerException, while the overloads taking a default return that
 * default for a null element. clone keeps the label and deep-copies each element that supports it.
 */
package assist.json;

import assist.util.LabeledList;

import java.util.List;
import java.util.Objects;

import javax.json.JsonArray;
import javax.json.JsonNumber;
import javax.json.JsonObject;
import javax.json.JsonString;
import javax.json.JsonValue;

public class AssistJsonArray extends LabeledList<JsonValue> 
implements AssistJson, JsonArray {

	private static final long serialVersionUID = 1L;

	public AssistJsonArray() {
		super();
	}

	public AssistJsonArray(String label) {
		super(label);
	}

	@Override
	public ValueType getValueType() {
		return ValueType.ARRAY;
	}

	@Override
	public JsonObject getJsonObject(int index) {
		// A null element gives null rather than an exception; any element that is not a JsonObject
		// throws.
		Object val = super.get(index);

		if (val == null)
			return null;
		else if (val instanceof JsonObject)
			return (JsonObject) val;
		else
			throw new ClassCastException();
	}

	@Override
	public JsonArray getJsonArray(int index) {
		// As with getJsonObject, null passes through and any other non-array element throws.
		Object val = super.get(index);

		if (val == null)
			return null;
		else if (val instanceof JsonArray)
			return (JsonArray) val;
		else
			throw new ClassCastException();
	}

	@Override
	public JsonNumber getJsonNumber(int index) {
		Object val = super.get(index);

		Objects.requireNonNull(val);

		// A raw Number is wrapped in a new AssistJsonNumber on every call, so the result is never
		// the stored element itself.
		if (val instanceof Number)
			return new AssistJsonNumber((Number) val);
		else
			throw new ClassCastException();
	}

	@Override
	public JsonString getJsonString(int index) {
		Object val = super.get(index);

		Objects.requireNonNull(val);

		if (val instanceof String)
			return new AssistJsonString((String) val);
		else if (val instanceof JsonString)
			return (JsonString) val;
		else
			throw new ClassCastException();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends JsonValue> List<T> getValuesAs(Class<T> clazz) {
		// Returns this list itself under the requested element type; nothing is filtered or
		// copied, so changes made through the result reach this array.
		return (List<T>) this;
	}

	@Override
	public String getString(int index) {
		Object val = super.get(index);

		Objects.requireNonNull(val);

		if (val instanceof String)
			return (String) val;
		else if (val instanceof JsonString)
			return ((JsonString) val).getString();
		else
			throw new ClassCastException();
	}

	@Override
	public String getString(int index, String defaultValue) {
		Object val = super.get(index);

		// If value doesn't exist return default value.
		if (val == null)
			return defaultValue;

		if (val instanceof String)
			return (String) val;
		else if (val instanceof JsonString)
			return ((JsonString) val).getString();
		else
			throw new ClassCastException();
	}

	@Override
	public int getInt(int index) {
		Object val = super.get(index);

		Objects.requireNonNull(val);

		// An Integer unboxes directly; a JsonNumber goes through intValue, which for an
		// AssistJsonNumber holding the Double 2.7 gives 2.
		if (val instanceof Integer)
			return (int) val;
		else if (val instanceof JsonNumber)
			return ((JsonNumber) val).intValue();
		else
			throw new ClassCastException();
	}

	@Override
	public int getInt(int index, int defaultValue) {
		Object val = super.get(index);

		if (val == null)
			return defaultValue;
		// Same conversion as getInt above, used only once the element is known to be non-null.
		if (val instanceof Integer)
			return (int) val;
		else if (val instanceof JsonNumber)
			return ((JsonNumber) val).intValue();
		else
			throw new ClassCastException();
	}

	@Override
	public boolean getBoolean(int index) {
		Object val = super.get(index);

		Objects.requireNonNull(val);

		// A raw Boolean or an AssistJsonBoolean passes.
		if (val instanceof Boolean)
			return (boolean) val;
		else if (val instanceof AssistJsonBoolean)
			return ((AssistJsonBoolean) val).wrapped;
		else
			throw new ClassCastException();
	}

	@Override
	public boolean getBoolean(int index, boolean defaultValue) {
		Object val = super.get(index);

		// If null, return default value.
		if (val == null)
			return defaultValue;

		if (val instanceof Boolean)
			return (boolean) val;
		else if (val instanceof AssistJsonBoolean)
			return ((AssistJsonBoolean) val).wrapped;
		else
			throw new ClassCastException();
	}

	@Override
	public boolean isNull(int index) {
		// A Java null and JsonValue.NULL both count.
		if (get(index) == null || get(index).getValueType() == ValueType.NULL)
			return true;
		else
			return false;
	}

	@Override
	public AssistJsonArray clone() {
		// The label is kept. JsonValue.NULL is shared, since it never changes. Other elements that
		// are not AssistJson are reported and left out, so the clone can be shorter than this array.
		AssistJsonArray myClone = new AssistJsonArray(label);

		// Walks the elements in list order, so the ones that are copied keep their relative order
		// in the clone.
		for (JsonValue jv : this) {
			if (jv instanceof AssistJson)
				myClone.add(((AssistJson) jv).clone());
			else if (jv == JsonValue.NULL)
				myClone.add(jv);
			else
				qerr("Warning, cannot deep copy object: " + jv);
		}

		return myClone;
	}

}
