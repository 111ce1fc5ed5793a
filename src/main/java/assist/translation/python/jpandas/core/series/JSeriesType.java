/*
 * Names the kinds of JSeries, and getSeries maps a constant to a new, empty, unlabeled series of
 * the matching class.
 */
package assist.translation.python.jpandas.core.series;

public enum JSeriesType {
	/** Alphabetically sorted */
	//========================================================================================================================//
	ATOM,
	BOOLEAN,
	CHARACTER,
	COMPLEX,
	COORDINATE,
	DECIMAL,
	INTEGER,
	OBJECT,
	QUATERNION,
	STRING;
	
	public JSeries<?> getSeries() {
		switch (this) {
			case ATOM: return new JAtomSeries();
			case BOOLEAN: return new JBoolSeries();
			case CHARACTER: return new JCharSeries();
			case COMPLEX: return new JComplexSeries();
			case COORDINATE: return new JCoordSeries();
			case DECIMAL : return new JFloatSeries();
			case INTEGER: return new JIntSeries();
			case QUATERNION: return new JQuatSeries();
			case STRING: return new JStringSeries();
			// OBJECT has no case of its own and reaches this default, which returns an empty
			// JObjectSeries.
			default: return new JObjectSeries();
		}
	}
}
