/*
 * A series fixed to JSeriesType.CHARACTER. convertArray turns char arrays and CharSequences into a
 * Character[], which is then passed with TYPE to the JSeries varargs constructor; Character
 * arrays, iterables and maps are passed through unchanged. Every path sets the label, null when
 * absent, and then adds the elements in order.
 */
package assist.translation.python.jpandas.core.series;

import java.util.Map;

public class JCharSeries extends JSeries<Character> {
	private static final long serialVersionUID = 1L;

	public static final JSeriesType TYPE = JSeriesType.CHARACTER;

	protected JCharSeries() {
		super(TYPE);
	}

	//========================================================================================================================//
	public JCharSeries(String label) {
		super(TYPE, label);
	}

	//========================================================================================================================//
	public JCharSeries(char ... values) {
		super(TYPE, convertArray(values));
	}

	/**
	 * A lone String argument selects the (String label) constructor above, because that overload
	 * is more specific, so new JCharSeries("abc") is empty and labeled "abc". A StringBuilder
	 * holding "abc" reaches this constructor instead and yields 'a', 'b', 'c'.
	 */
	public JCharSeries(CharSequence values) {
		super(TYPE, convertArray(values.toString().toCharArray()));
	}

	public JCharSeries(Character ... values) {
		super(TYPE, values);
	}

	public JCharSeries(Iterable<Character> values) {
		super(TYPE, values);
	}

	public JCharSeries(Map<?, Character> values) {
		super(TYPE, values);
	}

	//========================================================================================================================//
	public JCharSeries(String label, char ... values) {
		super(TYPE, label, convertArray(values));
	}

	public JCharSeries(String label, CharSequence values) {
		super(TYPE, label, convertArray(values.toString().toCharArray()));
	}

	public JCharSeries(String label, Character ... values) {
		super(TYPE, label, values);
	}

	public JCharSeries(String label, Iterable<Character> values) {
		super(TYPE, label, values);
	}

	public JCharSeries(String label, Map<?, Character> values) {
		super(TYPE, label, values);
	}

	//========================================================================================================================//
	public JCharSeries(JSeries<Character> cloneFrom) {
		super(TYPE, cloneFrom.label());
		// Each element is unboxed to char and add boxes it again, so a null element in the source
		// throws NullPointerException.
		for (char ch : cloneFrom) {
			this.add(ch);
		}
	}

	//========================================================================================================================//
	private static final Character[] convertArray(char[] data) {
		// Boxes in index order; for example {'x', 'y'} becomes a two-element Character[], and an
		// empty array gives an empty series.
		Character[] array = new Character[data.length];
		for (int ii = 0; ii < data.length; ii++)
			array[ii] = data[ii];
		return array;
	}

	//========================================================================================================================//
	@Override
	public JCharSeries clone() {
		return new JCharSeries(this);
	}
}
