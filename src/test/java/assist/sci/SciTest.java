/*
 * Tests for the science package. They cover element lookup by symbol and by isotope, the flag that
 * admits hypothetical elements, bonds that register on both of their atoms, nucleobase parsing,
 * and an atomic-mass-to-energy conversion.
 */
package assist.sci;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import assist.exceptions.UnmappedEnumValueException;
import assist.sci.bio.NucleoBase;
import assist.sci.bio.Nucleotide;
import assist.sci.chem.Atom;
import assist.sci.chem.AtomTools;
import assist.sci.chem.AtomTypeNotFoundException;
import assist.sci.chem.Bond;
import assist.sci.chem.BondType;
import assist.sci.chem.InvalidChemicalBondException;
import assist.sci.phys.Constants;

class SciTest {

	@Test
	void atomsBySymbolAndIsotope() {
		assertEquals(38, AtomTools.getAtom("Sr").protons);
		assertEquals(40, AtomTools.getAtom("Zr").protons);
		assertEquals(70, AtomTools.getAtom("Yb").protons);
		assertEquals("Sr", AtomTools.getAtom("Sr").symbol());
		assertTrue(AtomTools.isAtom("He"));
		assertFalse(AtomTools.isAtom("St"));
		// With a mass number given, describe joins the element name and that number.
		assertEquals("Carbon-14", AtomTools.describe(AtomTools.getAtom("C", 14)));
		// A negative first argument is described with the anti- prefix.
		assertEquals("anti-Hydrogen-0", AtomTools.describe(new Atom(-1, 1)));
		assertThrows(AtomTypeNotFoundException.class, () -> AtomTools.getAtom("Xx"));
	}

	@Test
	void hypotheticalElementsNeedTheFlag() {
		// No listed element has 130 protons. Its generated symbol is rejected unless the second
		// argument to getAtom is true.
		String symbol = AtomTools.getSymbol(new Atom(130, 200));
		assertThrows(AtomTypeNotFoundException.class, () -> AtomTools.getAtom(symbol));
		assertEquals(130, AtomTools.getAtom(symbol, true).protons);
	}

	@Test
	void bondIsSeenFromBothAtoms() {
		Atom h = AtomTools.getAtom("H"), o = AtomTools.getAtom("O");
		// Constructing the bond is enough to record it on both atoms; nothing else attaches it.
		Bond bond = new Bond(BondType.values()[0], h, o);

		assertArrayEquals(new Bond[] { bond }, h.bonds());
		assertArrayEquals(new Bond[] { bond }, o.bonds());
		assertArrayEquals(new Atom[] { h, o }, bond.getAtoms());
		// A bond given only one atom is rejected.
		assertThrows(InvalidChemicalBondException.class, () -> new Bond(BondType.values()[0], h));
	}

	@Test
	void nucleotidesAndConstants() {
		assertEquals(NucleoBase.ADENINE, NucleoBase.parse("A"));
		assertEquals(NucleoBase.URACIL, NucleoBase.parse("Uracil"));
		// A one-letter code and the full lowercase name are expected to produce equal nucleotides.
		assertEquals(new Nucleotide('g'), new Nucleotide("guanine"));
		assertThrows(UnmappedEnumValueException.class, () -> NucleoBase.parse("x"));
		// 2 amu converts to 1862.98820484 MeV, which is 931.49410242 MeV per amu.
		assertEquals(1862.98820484, Constants.amu_to_MeV(2), 1e-9);
	}
}
