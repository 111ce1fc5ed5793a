/*
 * A series fixed to JSeriesType.OBJECT that holds values of any type. Its constructors hand TYPE,
 * an optional label and the values to JSeries, and JSeriesType.getSeries returns an instance of
 * this class for OBJECT through its default branch. clone goes through the private copy
 * constructor.
 */
package assist.translation.python.jpandas.core.series;

import assist.ActuallyCloneable;

import java.util.Map;

public class JObjectSeries extends JSeries<Object> {
	private static final long serialVersionUID = 1L;
	
	public static final JSeriesType TYPE = JSeriesType.OBJECT;
	
	protected JObjectSeries() {
		super(TYPE);
	}
	
	//========================================================================================================================//
	public JObjectSeries(String label) {
		super(TYPE, label);
	}
	
	//========================================================================================================================//
	public JObjectSeries(Object ... values) {
		super(TYPE, values);
	}
	
	public JObjectSeries(Iterable<Object> values) {
		super(TYPE, values);
	}
	
	public JObjectSeries(Map<?, Object> values) {
		super(TYPE, values);
	}
	
	//========================================================================================================================//
	public JObjectSeries(String label, Object ... values) {
		super(TYPE, label, values);
	}
	
	public JObjectSeries(String label, Iterable<Object> values) {
		super(TYPE, label, values);
	}
	
	public JObjectSeries(String label, Map<?, Object> values) {
		super(TYPE, label, values);
	}
	
	//========================================================================================================================//
	private JObjectSeries(JSeries<Object> cloneFrom) {
		super(TYPE, cloneFrom.label());
		for (Object obj : cloneFrom) {
			// Elements that implement ActuallyCloneable are added as their clone() result, and
			// everything else, null included since instanceof is false for null, is added as is. A
			// copy can therefore mix cloned results and original elements, depending on each
			// element's type.
			if (obj instanceof ActuallyCloneable)
				add(((ActuallyCloneable) obj).clone());
			else
				add(obj);
		}
	}
	
	//========================================================================================================================//
	@Override
	public JObjectSeries clone() {
		return new JObjectSeries(this);
	}
}
