/*
 * A series of Double values fixed to JSeriesType.DECIMAL that widens every numeric input to
 * double. The convertArray overloads turn float, double and Number arrays into a Double[] before
 * it reaches the JSeries varargs constructor, while Number iterables and maps are added one at a
 * time through doubleValue. The unlabeled Iterable and Hashtable forms delegate with a null label,
 * and clone uses the private JFloatSeries copy constructor.
 */
package assist.translation.python.jpandas.core.series;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;

/**
 * Python Series for floating-point values only.
 */
public class JFloatSeries extends JSeries<Double> {
	private static final long serialVersionUID = 1L;
	
	public static final JSeriesType TYPE = JSeriesType.DECIMAL;

	public JFloatSeries() {
		super(TYPE);
	}
	
	//========================================================================================================================//
	public JFloatSeries(String label) {
		super(TYPE, label);
	}
	
	//========================================================================================================================//
	public JFloatSeries(float ... values) {
		super(TYPE, convertArray(values));
	}
	
	public JFloatSeries(double ... values) {
		super(TYPE, convertArray(values));
	}
	
	public JFloatSeries(Double ... values) {
		super(TYPE, values);
	}
	
	public JFloatSeries(Number ... values) {
		super(TYPE, convertArray(values));
	}
	
	public JFloatSeries(Iterable<Number> values) {
		// With the null label, toString reports "Untitled JSeries (DECIMAL)".
		this(null, values);
	}
	
	public JFloatSeries(Hashtable<?, Number> values) {
		this(null, values);
	}
	
	//========================================================================================================================//
	public JFloatSeries(String label, double ... values) {
		super(TYPE, label, convertArray(values));
	}

	public JFloatSeries(String label, Double ... values) {
		super(TYPE, label, values);
	}

	public JFloatSeries(String label, Number ... values) {
		super(TYPE, label, convertArray(values));
	}

	public JFloatSeries(String label, Iterable<Number> values) {
		super(TYPE, label);
		for (Number n : values)
			this.add(n.doubleValue());
	}
	
	public JFloatSeries(String label, Map<?, Number> values) {
		super(TYPE, label);
		// Keys are dropped and values are taken in the map's keySet order, which is unspecified
		// for a Hashtable; a null value throws NullPointerException at doubleValue.
		for (Object obj : values.keySet())
			this.add(values.get(obj).doubleValue());
	}

	//========================================================================================================================//
	public JFloatSeries(JSeries<Number> cloneFrom) {
		super(TYPE, cloneFrom.label());
		// A JFloatSeries is a JSeries<Double>, not a JSeries<Number>, so this constructor accepts
		// only series declared over Number, and clone relies on the private constructor below
		// instead.
		for (Number num : cloneFrom) {
			this.add(num.doubleValue());
		}
	}
	
	//========================================================================================================================//
	private JFloatSeries(JFloatSeries cloneFrom) {
		super(TYPE);
		this.label = cloneFrom.label;
		for (double d : cloneFrom) {
			this.add(d);
		}
	}
	
	//========================================================================================================================//
	private static final Double[] convertArray(float[] data) {
		Double[] array = new Double[data.length];
		for (int ii = 0; ii < data.length; ii++)
			array[ii] = (double) data[ii];
		return array;
	}
	
	private static final Double[] convertArray(double[] data) {
		// Boxes each double through a stream, so {1.5, 2} gives [1.5, 2.0].
		return Arrays.stream(data).boxed().toArray(Double[]::new);
	}
	
	private static final Double[] convertArray(Number[] data) {
		Double[] array = new Double[data.length];
		// doubleValue converts each Number, so Integer 3 becomes 3.0; a null entry throws
		// NullPointerException.
		for (int ii = 0; ii < data.length; ii++)
			array[ii] = data[ii].doubleValue();
		return array;
	}
	
	//========================================================================================================================//
	@Override
	public JFloatSeries clone() {
		return new JFloatSeries(this);
	}
}
