/*
 * Common contract for the JSON value types here: each is a JsonValue that can be deep cloned and
 * serialized. castJson turns plain Java values into those types, recursing through arrays.
 */
package assist.json;

import assist.ActuallyCloneable;
import assist.exceptions.UnexpectedEdgeCaseException;

import java.io.Serializable;

import javax.json.JsonValue;

public interface AssistJson extends ActuallyCloneable, JsonValue, Serializable {

	/** Should allow strong cloning */
	public AssistJson clone();
	
	default public JsonValue castJson(Object obj) {
		if (obj == null)
			return null;
		else if (obj instanceof JsonValue)
			return (JsonValue) obj;
		else if (obj instanceof Object[]) {
			Object[] arrayObj = (Object[]) obj;
			
			AssistJsonArray array = new AssistJsonArray();

			// Each element converts recursively, so a nested Object[] becomes a nested
			// AssistJsonArray and a null element is added as null; a type not matched above, such
			// as a Character, throws.
			for (Object element : arrayObj)
				array.add(castJson(element));
						
			return array;
		}
		else if (obj instanceof String)
			return new AssistJsonString((String) obj);
		else if (obj instanceof Number)
			return new AssistJsonNumber((Number) obj);
		else if (obj instanceof Boolean)
			return new AssistJsonBoolean((Boolean) obj);
		else
			throw new UnexpectedEdgeCaseException();
	}

}
