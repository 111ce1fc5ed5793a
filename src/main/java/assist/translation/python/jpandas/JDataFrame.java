package assist.translation.python.jpandas;

import assist.translation.python.jpandas.core.series.JSeries;
import assist.util.LabeledList;

/**
 * A data frame: essentially a spreadsheet.
 */
class JDataFrame extends LabeledList<JSeries<?>> {
	private static final long serialVersionUID = 1L;
	/**
	 * A value of -1 stands for no row count fixed yet; the first series added fixes it, and add
	 * compares each later series' size with it.
	 */
	private int rows = -1;

	public JDataFrame() {
		super();
	}

	/**
	 * Relabel the data frame itself
	 *
	 * @param newLabel New name to apply
	 */
	public void relabel(String newLabel) {
		this.label = newLabel;
	}

	@Override
	public boolean add(JSeries<?> value) {
		if (rows == -1)
			rows = value.size();
		if (value.size() == rows)
			return super.add(value);
		throw new RuntimeException();
	}
}
