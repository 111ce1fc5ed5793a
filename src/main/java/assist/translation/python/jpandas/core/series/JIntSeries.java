/*
 * A series of Long values fixed to JSeriesType.INTEGER that converts every numeric input to long.
 * The convertArray overloads turn int, long and Number arrays into a Long[] for the JSeries
 * varargs constructor; Number iterables and maps are added one element at a time through
 * longValue, and the unlabeled forms pass a null label. clone uses the private copy constructor,
 * because a JIntSeries is a JSeries<Long> and so cannot be passed where a JSeries<Number> is
 * expected.
 */
package assist.translation.python.jpandas.core.series;

import java.util.Arrays;
import java.util.Map;

public class JIntSeries extends JSeries<Long> {
	private static final long serialVersionUID = 1L;

	public static final JSeriesType TYPE = JSeriesType.INTEGER;

	protected JIntSeries() {
		super(TYPE);
	}

	//========================================================================================================================//
	public JIntSeries(String label) {
		super(TYPE, label);
	}

	//========================================================================================================================//
	public JIntSeries(int ... values) {
		super(TYPE, convertArray(values));
	}

	public JIntSeries(long ... values) {
		super(TYPE, convertArray(values));
	}

	public JIntSeries(Number ... values) {
		super(TYPE, convertArray(values));
	}

	public JIntSeries(Long ... values) {
		super(TYPE, values);
	}

	public JIntSeries(Iterable<Number> values) {
		this(null, values);
	}

	public JIntSeries(Map<?, Number> values) {
		this(null, values);
	}

	//========================================================================================================================//
	public JIntSeries(String label, int ... values) {
		super(TYPE, label, convertArray(values));
	}

	public JIntSeries(String label, long ... values) {
		super(TYPE, label, convertArray(values));
	}

	public JIntSeries(String label, Number ... values) {
		super(TYPE, label, convertArray(values));
	}

	public JIntSeries(String label, Long ... values) {
		super(TYPE, label, values);
	}

	public JIntSeries(String label, Iterable<Number> values) {
		super(TYPE, label);
		// longValue on a Double drops the fraction toward zero, so 2.7 gives 2 and -2.7 gives -2.
		for (Number n : values)
			this.add(n.longValue());
	}

	public JIntSeries(String label, Map<?, Number> values) {
		super(TYPE, label);
		// Values are taken in keySet iteration order and the keys are dropped; a null value throws
		// NullPointerException at longValue.
		for (Object obj : values.keySet())
			this.add(values.get(obj).longValue());
	}

	//========================================================================================================================//
	public JIntSeries(JSeries<Number> cloneFrom) {
		super(TYPE, cloneFrom.label());
		for (Number num : cloneFrom) {
			// The same truncating conversion applies here, so a JSeries<Number> holding 1.9 yields
			// 1.
			this.add(num.longValue());
		}
	}

	//========================================================================================================================//
	private JIntSeries(JIntSeries cloneFrom) {
		super(TYPE, cloneFrom.label());
		// The elements are already Long, so they are added without any conversion.
		for (Long l_int : cloneFrom) {
			this.add(l_int);
		}
	}

	//========================================================================================================================//
	private static final Long[] convertArray(long[] data) {
		return Arrays.stream(data).boxed().toArray(Long[]::new);
	}

	private static final Long[] convertArray(int[] data) {
		// Each int widens to long before boxing, so {1, -2} gives [1L, -2L] with no loss.
		return Arrays.stream(data).asLongStream().boxed().toArray(Long[]::new);
	}

	private static final Long[] convertArray(Number[] data) {
		Long[] array = new Long[data.length];
		for (int ii = 0; ii < data.length; ii++)
			array[ii] = data[ii].longValue();
		return array;
	}

	//========================================================================================================================//
	@Override
	public JIntSeries clone() {
		return new JIntSeries(this);
	}
}
