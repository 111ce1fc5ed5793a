/*
 * A generic labeled list tagged with a JSeriesType, which the typed series classes extend. Every
 * constructor records the type and the label, null when none is given, and then adds the supplied
 * values in order through add. Subclasses pass their fixed TYPE, and toString shows the label or,
 * when it is null, a placeholder that names the type.
 */
package assist.translation.python.jpandas.core.series;

import assist.util.LabeledList;

import java.util.Map;

public class JSeries<E> extends LabeledList<E> {
	// TODO type insurance (isinstance)

	private static final long serialVersionUID = 1L;

	/**
	 * Final and assigned once by a constructor; relabel changes only the label, never the type.
	 */
	public final JSeriesType type;

	protected JSeries(JSeriesType type) {
		this.type = type;
	}

	//========================================================================================================================//
	protected JSeries(JSeriesType type, String label) {
		this.type = type;
		this.label = label;
	}
	
	//========================================================================================================================//
	protected JSeries(JSeriesType type, E ... values) {
		this(type, null, values);
	}
	
	protected JSeries(JSeriesType type, Iterable<E> values) {
		this(type, null, values);
	}
	
	public JSeries(JSeriesType type, Map<?, E> values) {
		this(type, null, values);
	}
	
	//========================================================================================================================//
	public JSeries(JSeriesType type, String label, E ... values) {
		this.type = type;
		this.label = label;
		for (E e : values)
			this.add(e);
	}
	
	public JSeries(JSeriesType type, String label, Iterable<E> values) {
		this.type = type;
		this.label = label;
		for (E e : values)
			this.add(e);
	}
	
	public JSeries(JSeriesType type, String label, Map<?, E> values) {
		this.type = type;
		this.label = label;
		// Only the values are kept and the keys are dropped; element order follows the map's
		// keySet iteration, so a LinkedHashMap keeps insertion order.
		for (Object key : values.keySet())
			this.add(values.get(key));
	}
	
	//========================================================================================================================//
	/**
	 * Relabel this series
	 *
	 * @param newLabel New name to apply
	 */
	public void relabel(String newLabel) {
		this.label = newLabel;
	}
	
	@Override
	public String toString() {
		// An unlabeled integer series, for example, prints "Untitled JSeries (INTEGER)".
		return label == null ? "Untitled JSeries (" + type + ")" : label;
	}
}
