/*
 * A series fixed to JSeriesType.BOOLEAN. convertArray first boxes primitive boolean arrays into a
 * Boolean[] so they can reach the JSeries varargs constructor; Boolean arrays, iterables and maps
 * go straight through. The no-argument constructor is protected, so JSeriesType.getSeries can
 * reach it within the package, and the copy constructor is private, so it is reached only through
 * clone.
 */
package assist.translation.python.jpandas.core.series;

import java.util.Map;

public class JBoolSeries extends JSeries<Boolean> {
	private static final long serialVersionUID = 1L;
	
	public static final JSeriesType TYPE = JSeriesType.BOOLEAN;
	
	protected JBoolSeries() {
		super(TYPE);
	}
	
	//========================================================================================================================//
	public JBoolSeries(String label) {
		super(TYPE, label);
	}
	
	//========================================================================================================================//
	public JBoolSeries(boolean ... values) {
		super(TYPE, convertArray(values));
	}
	
	public JBoolSeries(Boolean ... values) {
		super(TYPE, values);
	}
	
	public JBoolSeries(Iterable<Boolean> values) {
		super(TYPE, values);
	}
	
	public JBoolSeries(Map<?, Boolean> values) {
		super(TYPE, values);
	}
	
	//========================================================================================================================//
	public JBoolSeries(String label, boolean ... values) {
		super(TYPE, label, convertArray(values));
	}

	public JBoolSeries(String label, Boolean ... values) {
		super(TYPE, label, values);
	}

	public JBoolSeries(String label, Iterable<Boolean> values) {
		super(TYPE, label, values);
	}
	
	public JBoolSeries(String label, Map<?, Boolean> values) {
		super(TYPE, label, values);
	}

	//========================================================================================================================//
	private JBoolSeries(JSeries<Boolean> cloneFrom) {
		super(TYPE, cloneFrom.label());
		// The loop unboxes each element to boolean and add boxes it again, so a null element in
		// the source throws NullPointerException here.
		for (boolean b : cloneFrom) {
			this.add(b);
		}
	}
	
	//========================================================================================================================//
	private static final Boolean[] convertArray(boolean[] data) {
		// Copies element by element, so {true, false} becomes a two-element Boolean[] in the same
		// order, and a zero-length array gives an empty series.
		Boolean[] array = new Boolean[data.length];
		for (int ii = 0; ii < data.length; ii++)
			array[ii] = data[ii];
		return array;
	}

	//========================================================================================================================//
	@Override
	public JBoolSeries clone() {
		return new JBoolSeries(this);
	}
}
