/*
 * A series of Complex values fixed to JSeriesType.COMPLEX. Every constructor hands TYPE, an
 * optional label and the values to the matching JSeries constructor, which adds the values in
 * order. clone builds a new series through the copy constructor, which takes over the source's
 * label.
 */
package assist.translation.python.jpandas.core.series;

import assist.numerical.Complex;

import java.util.Map;

public class JComplexSeries extends JSeries<Complex> {
	private static final long serialVersionUID = 1L;
	
	public static final JSeriesType TYPE = JSeriesType.COMPLEX;
	
	protected JComplexSeries() {
		super(TYPE);
	}
	
	//========================================================================================================================//
	public JComplexSeries(String label) {
		super(TYPE, label);
	}
	
	//========================================================================================================================//
	public JComplexSeries(Complex ... values) {
		super(TYPE, values);
	}
	
	public JComplexSeries(Iterable<Complex> values) {
		super(TYPE, values);
	}
	
	public JComplexSeries(Map<?, Complex> values) {
		super(TYPE, values);
	}
	
	//========================================================================================================================//
	public JComplexSeries(String label, Complex ... values) {
		super(TYPE, label, values);
	}
	
	public JComplexSeries(String label, Iterable<Complex> values) {
		super(TYPE, label, values);
	}
	
	public JComplexSeries(String label, Map<?, Complex> values) {
		super(TYPE, label, values);
	}

	//========================================================================================================================//
	public JComplexSeries(JSeries<Complex> cloneFrom) {
		super(TYPE, cloneFrom.label());
		for (Complex complex : cloneFrom) {
			// Each element is passed through Complex.clone before add, so the copy holds the clone
			// result for every element, whereas JAtomSeries and JCoordSeries add the source
			// elements directly. A null element throws NullPointerException on the clone call.
			this.add(complex.clone());
		}
	}
	
	//========================================================================================================================//
	@Override
	public JComplexSeries clone() {
		return new JComplexSeries(this);
	}
}
