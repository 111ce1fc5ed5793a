/*
 * A JSON true or false value that never changes once built: getValueType maps it to TRUE or FALSE,
 * toString prints true or false, and quantize gives 1 or 0 for numeric use.
 */
package assist.json;

import assist.data.Quantizable;

import javax.json.JsonValue;

public class AssistJsonBoolean implements AssistJson, Quantizable {

	private static final long serialVersionUID = 1L;

	public final boolean wrapped;
	
	public AssistJsonBoolean(boolean value) {
		this.wrapped = value;
	}
	
	@Override
	public ValueType getValueType() {
		return (this.wrapped) ? ValueType.TRUE : ValueType.FALSE;
	}

	@Override
	public AssistJsonBoolean clone() {
		return new AssistJsonBoolean(this.wrapped);
	}
	
	@Override
	public String toString() {
		return "" + this.wrapped;
	}

	@Override
	public double quantize() {
		return (this.wrapped) ? 1 : 0;
	}

}
