/*
 * A labeled map from field names to JsonValue that serves as a JsonObject. Fields can be added
 * from JsonField pairs, whose y values pass through castJson first. Equality and hashing look at
 * the label first and then the entries; clone deep-copies what it can, while pseudoclone shares
 * every value. toString renders multi-line JSON-like text, and the typed getters mirror those of
 * AssistJsonArray, keyed by name instead of index.
 */
package assist.json;

import assist.ActuallyCloneable;
import assist.util.LabeledHash;

import java.util.Objects;
import java.util.Set;

import javax.json.JsonArray;
import javax.json.JsonNumber;
import javax.json.JsonObject;
import javax.json.JsonString;
import javax.json.JsonValue;

public class AssistJsonObject extends LabeledHash<String, JsonValue>
implements AssistJson, JsonObject {

	private static final long serialVersionUID = 1L;

	public AssistJsonObject() {
		super();
	}

	public AssistJsonObject(String label) {
		super(label);
	}

	/**
	 * Package-visible: builds an object under the given label and fills it through add in one
	 * step.
	 */
	AssistJsonObject(String label, JsonField... fields) {
		super(label);

		add(fields);
	}

	/**
	 * Each field's x becomes the key and its y is converted by castJson, so a null y is stored as
	 * null and an Object[] becomes an AssistJsonArray.
	 */
	void add(JsonField... fields) {
		for (JsonField field : fields)
			put(field.x, castJson(field.y));
	}

	/**
	 * Labeled objects hash by label alone, which matches equals, since two objects with different
	 * labels are never equal; unlabeled ones fall back to the inherited hash.
	 */
	@Override
	public int hashCode() {
		if (label != null)
			return label.hashCode();
		else 
			return super.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof AssistJsonObject) {
			AssistJsonObject otherJson = (AssistJsonObject) other;

			// If one is null but not the other, they are not equal
			if ((otherJson.label == null) != (label == null))
				return false;

			// If label exists (implying both have one), then check
			// equality
			if (label != null && !label.equals(otherJson.label))
				return false;

			// Check each field
			// Make sure sizes are the same
			if (this.size() != otherJson.size())
				return false;

			// Check the value of each key
			// TODO: Very similar to Java Object implementation. Does it make sense to subsume?
			Set<String> keys = this.keySet();
			// Sizes already match, so walking this object's keys compares every entry; two objects
			// labeled "a" holding x=1 and x=2 differ here.
			for (String key : keys) { 
				if (this.get(key) == null) {
					if (otherJson.get(key) != null)
						return false;
				}
				else if (!this.get(key).equals(otherJson.get(key)))
					return false;
			}
			return true;
		}
		else
			return false;
	}

	@Override
	public AssistJsonObject clone() {
		// The clone carries the same label, so it hashes the same as the original.
		AssistJsonObject myClone = new AssistJsonObject(label);

		Set<String> keys = keySet();
		for (String key : keys) {
			// A value that is ActuallyCloneable is replaced by its own clone, so nested arrays and
			// objects are copied all the way down; any other value is shared with the original.
			if (this.get(key) instanceof ActuallyCloneable) {
				ActuallyCloneable value = (ActuallyCloneable) this.get(key);

				myClone.put(key, (JsonValue) value.clone());
			}
			else {
				// JsonValue.NULL never changes, so sharing it needs no warning.
				if (this.get(key) != JsonValue.NULL)
					qerr("Warning, cannot deep copy value for key: " + key);
				myClone.put(key, this.get(key));
			}
		}

		return myClone;
	}

	@Override
	public ActuallyCloneable pseudoclone() {
		AssistJsonObject myClone = new AssistJsonObject(this.label);

		Set<String> keys = keySet();
		for (String key : keys)
			myClone.put(key, this.get(key));

		return myClone;
	}

	@Override
	public String toString() {
		// The early return also keeps the final trim below from removing the opening brace when
		// there are no fields.
		if (size() == 0)
			return "{ }";

		StringBuilder builder = new StringBuilder("{");

		Set<String> keys = keySet();
		for (String key : keys) {
			// Each field starts on a new line; a key n holding 1 appends "n":1 followed by a
			// comma.
			builder.append("\n\"" + key + "\":");

			// JsonString values print their own quoted form.
			if (this.get(key) instanceof AssistJsonArray) {
				AssistJsonArray aja = (AssistJsonArray) this.get(key);

				Object[] array = new Object[aja.size()];
				aja.toArray(array);

				builder.append("[");
				// Elements print through their own toString, and String elements are wrapped in
				// quotes here.
				for (Object obj : array) {
					if (obj instanceof String)
						builder.append("\"" + obj + "\",");
					else
						builder.append(obj + ",");
				}

				// Drops the comma after the last element, if there is one.
				if (array.length > 0)
					trimLastChar(builder);
				builder.append("]");
			}
			else
				builder.append(this.get(key));

			builder.append(",");
		}

		// Drops the comma after the last field, so a single field n=1 ends up as {, newline,
		// "n":1, newline, }.
		trimLastChar(builder);

		builder.append("\n}");

		return builder.toString();
	}

	@Override
	public ValueType getValueType() {
		return ValueType.OBJECT;
	}

	@Override
	public String getString(String name) {
		// A raw String or a JsonString passes; a missing name throws NullPointerException and any
		// other type throws ClassCastException.
		Object val = get(name);

		Objects.requireNonNull(val);

		if (val instanceof String)
			return (String) val;
		else if (val instanceof JsonString)
			return ((JsonString) val).getString();
		else
			throw new ClassCastException();
	}

	@Override
	public String getString(String name, String defaultValue) {
		Object val = get(name);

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
	public int getInt(String name) {
		Object val = get(name);

		Objects.requireNonNull(val);

		// An Integer unboxes; a JsonNumber goes through intValue, so an AssistJsonNumber holding
		// the Double 3.9 reads as 3.
		if (val instanceof Integer)
			return (int) val;
		else if (val instanceof JsonNumber)
			return ((JsonNumber) val).intValue();
		else
			throw new ClassCastException();
	}

	@Override
	public int getInt(String name, int defaultValue) {
		Object val = get(name);

		if (val == null)
			return defaultValue;
		if (val instanceof Integer)
			return (int) val;
		else if (val instanceof JsonNumber)
			return ((JsonNumber) val).intValue();
		else
			throw new ClassCastException();
	}

	@Override
	public boolean getBoolean(String name) {
		Object val = get(name);

		Objects.requireNonNull(val);

		// Only a Boolean or an AssistJsonBoolean passes; any other value, JsonValue.TRUE and
		// JsonValue.FALSE included, throws ClassCastException.
		if (val instanceof Boolean)
			return (boolean) val;
		else if (val instanceof AssistJsonBoolean)
			return ((AssistJsonBoolean) val).wrapped;
		else
			throw new ClassCastException();
	}

	@Override
	public boolean getBoolean(String name, boolean defaultValue) {
		Object val = get(name);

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
	public JsonArray getJsonArray(String name) {
		// Unlike getString, the JSON-typed getters return null for a missing name instead of
		// throwing.
		Object val = get(name);

		if (val == null)
			return null;

		// An Object[] value is converted with castJson into a new AssistJsonArray, so later
		// changes to that result do not reach this map.
		if (val instanceof JsonArray)
			return (JsonArray) val;
		else if (val instanceof Object[])
			return (JsonArray) castJson(val);
		else
			throw new ClassCastException();
	}

	@Override
	public JsonObject getJsonObject(String name) {
		Object val = get(name);

		if (val == null)
			return null;

		if (val instanceof JsonObject)
			return (JsonObject) val;
		else
			throw new ClassCastException();
	}

	@Override
	public JsonNumber getJsonNumber(String name) {
		Object val = get(name);

		if (val == null)
			return null;

		// A stored JsonNumber is returned as it is, while a raw Number is wrapped in a new
		// AssistJsonNumber on every call.
		if (val instanceof JsonNumber)
			return (JsonNumber) val;
		else if (val instanceof Number)
			return new AssistJsonNumber((Number) val);
		else
			throw new ClassCastException();
	}

	@Override
	public JsonString getJsonString(String name) {
		Object val = get(name);

		if (val == null)
			return null;

		// A stored JsonString is returned directly and a raw String is wrapped fresh; anything
		// else throws ClassCastException.
		if (val instanceof JsonString)
			return (JsonString) val;
		else if (val instanceof String)
			return new AssistJsonString((String) val);
		else
			throw new ClassCastException();
	}

	@Override
	public boolean isNull(String name) {
		// A Java null and JsonValue.NULL both count.
		if (get(name) == null || get(name).getValueType() == ValueType.NULL)
			return true;
		else
			return false;
	}

}
