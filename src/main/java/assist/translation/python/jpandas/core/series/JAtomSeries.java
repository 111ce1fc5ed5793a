/*
 * A series of Atom values fixed to JSeriesType.ATOM. Each constructor passes TYPE to the JSeries
 * constructor that matches its arguments; that constructor sets the label, which stays null when
 * none is given, and adds the values in order. clone goes through the copy constructor, which
 * copies the label and then adds the source's Atoms one by one.
 */
package assist.translation.python.jpandas.core.series;

import assist.sci.chem.Atom;

import java.util.Map;

public class JAtomSeries extends JSeries<Atom> {
	private static final long serialVersionUID = 1L;
	
	public static final JSeriesType TYPE = JSeriesType.ATOM;
	
	public JAtomSeries() {
		super(TYPE);
	}
	
	//========================================================================================================================//
	public JAtomSeries(String label) {
		super(TYPE, label);
	}
	
	//========================================================================================================================//
	public JAtomSeries(Atom ... values) {
		super(TYPE, values);
	}
	
	public JAtomSeries(Iterable<Atom> values) {
		super(TYPE, values);
	}
	
	public JAtomSeries(Map<?, Atom> values) {
		super(TYPE, values);
	}
	
	//========================================================================================================================//
	public JAtomSeries(String label, Atom ... values) {
		super(TYPE, label, values);
	}
	
	public JAtomSeries(String label, Iterable<Atom> values) {
		super(TYPE, label, values);
	}
	
	public JAtomSeries(String label, Map<?, Atom> values) {
		super(TYPE, label, values);
	}
	
	//========================================================================================================================//
	public JAtomSeries(JSeries<Atom> cloneFrom) {
		super(TYPE, cloneFrom.label());
		// Each Atom is added as given, without calling clone on it, whereas JComplexSeries and
		// JQuatSeries clone every element.
		for (Atom atom : cloneFrom) {
			this.add(atom);
		}
	}
	
	//========================================================================================================================//
	@Override
	public JAtomSeries clone() {
		return new JAtomSeries(this);
	}
}
