/*
 * Lists bond kinds and maps short codes, full words and Greek letters to them; isCovalent groups
 * the three covalent kinds.
 */
package assist.sci.chem;

import assist.EnumParserHelper;

public enum BondType {
	COVALENT,
	COVALENT_σ,
	COVALENT_π,
	IONIC,
	METAL,
	HYDROGEN;

	public static BondType parse(final char arg) {
		// Turns the char into a one-character string, so 'h' reaches the "h" case.
		return parse(arg+"");
	}

	public static BondType parse(String arg) {
		// The switch matches the helper's result exactly, and any other text, such as "x", throws
		// InvalidChemicalBondException.
		arg = EnumParserHelper.parseStringForEnumConversion(arg);
		switch(arg) {
			case("c"):
			case("cov"):
			case("covalent"): return COVALENT;
			case("σ"):
			case("sigma"):
			case("covalent-σ"):
			case("covalent-sigma"): return COVALENT_σ;
			case("π"):
			case("pi"):
			case("covalent-π"):
			case("covalent-pi"): return COVALENT_π;
			case("i"):
			case("ionic"): return IONIC;
			case("m"):
			case("metal"): return METAL;
			case("h"):
			case("hydro"):
			case("hydrogen"): return HYDROGEN;
		}
		throw new InvalidChemicalBondException("Unrecognized Bond Type: \"" + arg + "\"");
	}

	public boolean isCovalent() {
		switch(this) {
			case COVALENT:
			case COVALENT_σ:
			case COVALENT_π:
				return true;
			default:
				return false;
		}
	}
}
