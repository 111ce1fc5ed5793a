/*
 * Bond models a chemical bond as a graph edge that joins Atom nodes. Each bond carries a BondType,
 * a count of shared pairs and a mutable weight. The constructors check the counts. getAtoms
 * returns a fresh array, and equals and toString both walk it.
 */
package assist.sci.chem;

import assist.graph.Edge;
import assist.sci.SciObject;

public class Bond extends Edge<Atom> implements SciObject {
	private static final long serialVersionUID = 1L;

	public final BondType type;
	public final int bonds;

	public int weight;

	public Bond(final BondType type, final Atom...atoms) {
		this(type, 1, atoms);
	}

	/**
	 * Java requires the super call first, so the edge is built before the checks run. Fewer than
	 * one shared pair or fewer than two atoms then throws InvalidChemicalBondException.
	 */
	public Bond(final BondType type, final int bonds, final Atom...atoms) {
		super(atoms);

		if(bonds < 1) throw new InvalidChemicalBondException("A chemical bond needs at 1 shared pair of electrons");
		if(atoms.length < 2) throw new InvalidChemicalBondException("A chemical bond needs at least 2 atoms");

		this.type = type;
		this.bonds = bonds;
	}

	public Atom[] getAtoms() {
		// The array is sized by degree(), so only that many leading entries of nodeList() are
		// copied.
		final Atom[] retval = new Atom[degree()];
		System.arraycopy(nodeList(), 0, retval, 0, retval.length);
		return retval;
	}

	@Override
	public boolean equals(final Object other) {
		// Type must match, with null equal only to null, and weight and degree must be equal. Then
		// each atom here must equal some atom there, so atom order does not matter.
		if(other instanceof Bond) {
			final Bond that = (Bond)other;
			if((type == null) != (that.type == null)) return false;
			if(type != null && type != that.type) return false;
			if(weight != that.weight) return false;
			if(degree() != that.degree()) return false;

			for(Atom atom : getAtoms()) {
				boolean found = false;
				for(Atom otherAtom : that.getAtoms()) {
					if(atom.equals(otherAtom)) {
						// We've found a match
						found = true;
						break;
					}
				}
				// If no match was found
				if(!found) return false;
			}

			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append(type + " between {");
		for(Atom atom : getAtoms()) {
			builder.append(atom + ", ");
		}
		// The two trims drop the ", " left after the last atom.
		trimLastChar(builder);
		trimLastChar(builder);
		builder.append("}");
		return builder.toString();
	}

}
