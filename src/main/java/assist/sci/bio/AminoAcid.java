package assist.sci.bio;

import assist.MetaBoolean;
import assist.util.LabeledList;

/**
 * assist.sci.bio.AminoAcid
 * 
 * Amino acid and a list of modifications
 * 
 */
class AminoAcid extends BioMolecule {

	private static final long serialVersionUID = 1L;
	public final AminoType type;
	
	/**
	 * Chirality starts unknown, so L() and D() both answer false.
	 */
	private MetaBoolean isD = MetaBoolean.UNKNOWN;
	
	/**
	 * Neighbouring amino acids bonded at the C and N groups.
	 */
	private AminoAcid c_bond;
	private AminoAcid n_bond;
	
	public final LabeledList<AminoMod> modifications;
	
	public AminoAcid(final AminoType type) {
		
		this.type = type;
		this.modifications = new LabeledList<AminoMod>();
		
	}
	
	/**
	 * Both sides are set together so the bond stays symmetric. If either end is already taken,
	 * nothing changes and false is returned.
	 */
	public boolean link_c(final AminoAcid other) {
		
		/* Make sure nothing is already bonded at this group */
		if ((this.c_bond == null) && (other.n_bond == null)) {
			this.c_bond = other;
			other.n_bond = this;
			
			return true;
		}
		
		return false;
		
	}
	
	public void unlink_c() {
		
		// Clears both ends of the bond. Does nothing when no C bond exists.
		if (this.c_bond != null) {
			this.c_bond.n_bond = null;
			this.c_bond = null;
		}
		
	}
	
	/**
	 * Mirror of link_c for the N group, with the same all-or-nothing rule.
	 */
	public boolean link_n(final AminoAcid other) {
		
		if ((this.n_bond == null) && (other.c_bond == null)) {
			this.n_bond = other;
			other.c_bond = this;
			
			return true;
		}
		
		return false;
		
	}
	
	public void unlink_n() {
		
		if (this.n_bond != null) {
			this.n_bond.c_bond = null;
			this.n_bond = null;
		}
		
	}
	
	public boolean L() {
		return (this.isD.isFalse());
	}
	
	public boolean D() {
		return (this.isD.isTrue());
	}
	
}
