package assist.translation.python.jpandas.core.series;

import java.util.Map;

/**
 * Every constructor passes TYPE to the parent, so a JStringSeries always has the STRING type
 * whichever constructor is used.
 */
public class JStringSeries extends JSeries<String> {
	private static final long serialVersionUID = 1L;
	
	/** Defines the data type of the JStringSeries. */
	public static final JSeriesType TYPE = JSeriesType.STRING;

	
	/** Creates a Series with a null label. */
	public JStringSeries() {
		super(JStringSeries.TYPE);
	}
	
	/** Creates a Series with the given label. */
	public JStringSeries(String label) {
		super(JStringSeries.TYPE, label);
	}
	
	/** Creates a Series with the given values and a null label. */
	public JStringSeries(String... values) {
		super(JStringSeries.TYPE, values);
	}
	
	/** Creates a Series with the given values and a null label. */
	public JStringSeries(Iterable<String> valuesCollection) {
		super(JStringSeries.TYPE, valuesCollection);
	}
	
	/** Creates a Series with the given values and a null label; the original keys are ignored. */
	public JStringSeries(Map<?, String> values) {
		super(JStringSeries.TYPE, values);
	}

	
	/** Creates a Series with the given label and values. */
	public JStringSeries(String label, String... values) {
		super(JStringSeries.TYPE, label, values);
	}
	
	/** Creates a Series with the given label and values. */
	public JStringSeries(String label, Iterable<String> valuesCollection) {
		super(JStringSeries.TYPE, label, valuesCollection);
	}
	
	/** Creates a Series with the given label and values; the original keys are ignored. */
	public JStringSeries(String label, Map<?, String> values) {
		super(JStringSeries.TYPE, label, values);
	}
	
	
	/** Clones the given Series with the exact same data type. */
	@SuppressWarnings("unchecked")
	private JStringSeries(JSeries<String> cloneFrom) {
		// The copy keeps the source label and re-adds each element in iteration order, so it holds
		// the same String references rather than new strings.
		super(JStringSeries.TYPE, cloneFrom.label());
		
		for (String str : cloneFrom) {
			add(str);
		}
	}
	
	
	@Override
	public JStringSeries clone() {
		// The copy is built by the private constructor, so the result is a JStringSeries even when
		// called through a JSeries reference.
		return new JStringSeries(this);
	}
}
