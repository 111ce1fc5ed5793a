/*
 * A series of Coordinate values fixed to JSeriesType.COORDINATE. Every constructor hands TYPE, an
 * optional label and the values to the matching JSeries constructor, which adds the values in
 * order. clone builds a new series through the public copy constructor, which takes over the
 * source's label.
 */
package assist.translation.python.jpandas.core.series;

import assist.numerical.Coordinate;

import java.util.Map;

public class JCoordSeries extends JSeries<Coordinate> {
	private static final long serialVersionUID = 1L;
	
	public static final JSeriesType TYPE = JSeriesType.COORDINATE;
	
	protected JCoordSeries() {
		super(TYPE);
	}
	
	//========================================================================================================================//
	public JCoordSeries(String label) {
		super(TYPE, label);
	}
	
	//========================================================================================================================//
	public JCoordSeries(Coordinate ... values) {
		super(TYPE, values);
	}
	
	public JCoordSeries(Iterable<Coordinate> values) {
		super(TYPE, values);
	}
	
	public JCoordSeries(Map<?, Coordinate> values) {
		super(TYPE, values);
	}
	
	//========================================================================================================================//
	public JCoordSeries(String label, Coordinate ... values) {
		super(TYPE, label, values);
	}

	public JCoordSeries(String label, Iterable<Coordinate> values) {
		super(TYPE, label, values);
	}
	
	public JCoordSeries(String label, Map<?, Coordinate> values) {
		super(TYPE, label, values);
	}

	//========================================================================================================================//
	public JCoordSeries(JSeries<Coordinate> cloneFrom) {
		super(TYPE, cloneFrom.label());
		// Coordinates are added as given, with no clone call, unlike the Complex and Quaternion
		// series; since no method is called on an element here, a null element does not fail in
		// this loop.
		for (Coordinate coord : cloneFrom) {
			this.add(coord);
		}
	}
	
	//========================================================================================================================//
	@Override
	public JCoordSeries clone() {
		return new JCoordSeries(this);
	}
}
