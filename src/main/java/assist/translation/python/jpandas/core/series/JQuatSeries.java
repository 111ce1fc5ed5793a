/*
 * A series of Quaternion values fixed to JSeriesType.QUATERNION. Every constructor hands TYPE, an
 * optional label and the values to the matching JSeries constructor, which adds the values in
 * order. clone builds a new series through the copy constructor, which takes over the source's
 * label.
 */
package assist.translation.python.jpandas.core.series;

import assist.numerical.Quaternion;

import java.util.Map;

public class JQuatSeries extends JSeries<Quaternion> {
	private static final long serialVersionUID = 1L;
	
	public static final JSeriesType TYPE = JSeriesType.QUATERNION;
	
	public JQuatSeries() {
		super(TYPE);
	}
	
	//========================================================================================================================//
	public JQuatSeries(String label) {
		super(TYPE, label);
	}
	
	//========================================================================================================================//
	public JQuatSeries(Quaternion ... values) {
		super(TYPE, values);
	}
	
	public JQuatSeries(Iterable<Quaternion> values) {
		super(TYPE, values);
	}
	
	public JQuatSeries(Map<?, Quaternion> values) {
		super(TYPE, values);
	}
	
	//========================================================================================================================//
	public JQuatSeries(String label, Quaternion ... values) {
		super(TYPE, label, values);
	}

	public JQuatSeries(String label, Iterable<Quaternion> values) {
		super(TYPE, label, values);
	}
	
	public JQuatSeries(String label, Map<?, Quaternion> values) {
		super(TYPE, label, values);
	}

	//========================================================================================================================//
	public JQuatSeries(JSeries<Quaternion> cloneFrom) {
		super(TYPE, cloneFrom.label());
		for (Quaternion quaternion : cloneFrom) {
			// Each element goes through Quaternion.clone before add, so the copy holds the clone
			// results rather than the elements the source iterates; a null element throws
			// NullPointerException on the clone call.
			this.add(quaternion.clone());
		}
	}
	
	//========================================================================================================================//
	@Override
	public JQuatSeries clone() {
		return new JQuatSeries(this);
	}
}
