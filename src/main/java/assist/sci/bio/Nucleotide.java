/*
 * Wraps a single NucleoBase, given directly or parsed from a string or character. It compares,
 * hashes and clones purely by that base, so two nucleotides with the same base are equal and
 * behave as the same key in hash collections.
 */
package assist.sci.bio;

import java.util.Objects;

public class Nucleotide extends BioMolecule {

	private static final long serialVersionUID = 1L;
	public final NucleoBase base;
	
	public Nucleotide(final NucleoBase base) {
		Objects.requireNonNull(base, "Nucleotide cannot have null type.");
		
		this.base = base;
	}
	
	public Nucleotide(final String base) {
		Objects.requireNonNull(base, "Nucleotide cannot have null type.");
		
		this.base = NucleoBase.parse(base);
	}
	
	public Nucleotide(final char base) {
		// A char cannot be null, so only parsing can fail here; an unknown letter throws
		// UnmappedEnumValueException.
		this.base = NucleoBase.parse(base);
	}
	
	@Override
	public int hashCode() {
		return this.base.hashCode();
	}
	
	@Override
	public Nucleotide clone() {
		return new Nucleotide(this.base);
	}
	
	@Override
	public boolean equals(final Object other) {
		if (other instanceof Nucleotide) {
			final Nucleotide nucleotide = (Nucleotide) other;
			
			if (this.base == nucleotide.base) {
				return true;
			}
			return false;
		}
		return false;
	}
	
	@Override
	public String toString() {
		return this.base.toString();
	}

}
