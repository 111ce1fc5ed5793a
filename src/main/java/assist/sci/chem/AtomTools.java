package assist.sci.chem;

import assist.base.Assist;

/**
 * AtomTools. Holding bay for Static A tool Methods regarding the Atom class
 */
public final class AtomTools extends Assist
{
	/**
	 * Built once when the class loads and shared by every lookup.
	 */
	private static final AtomTypeDatabase PERIODIC_TABLE=new AtomTypeDatabase();
	private AtomTools(){super();}
	/**
	 * Gets the Atomic Symbol of the given Atom
	 * 
	 * @param atom The Atom to derive the symbol from
	 * @return The Symbol of the given Atom
	 */
	public static String getSymbol(Atom atom)
	{
		// This range check assumes proton numbers run 0 to size()-1 without gaps; with 185
		// entries, |protons| of 185 or more gives "??". A gap or duplicate proton number would let
		// the reverse lookup return "??" and the get below return null.
		if(Math.abs(atom.protons)>=PERIODIC_TABLE.size()){return "??";}
		else
		{
			String retval;
			// Negative protons mean the anti-element. The lookup uses the absolute value, and the
			// result is prefixed with "anti-".
			if(atom.protons<0){retval="anti-"+PERIODIC_TABLE.get(AtomTools.getSymbol(atom.protons)).symbol;}
			else{retval=PERIODIC_TABLE.get(AtomTools.getSymbol(atom.protons)).symbol;}
			return retval;
		}
	}
	/**
	 * Describes this atom in names (Useful when the symbol is taken)
	 * 
	 * @param atom The atom to describe
	 * @return A Human-Friendly description of this atom
	 */
	public static String describe(Atom atom)
	{
		// This is the nucleon number appended to the name, so 6 protons and 6 neutrons gives
		// "Carbon-12". Hypothetical entries are named here too.
		int nucleonNumber=atom.protons+atom.neutrons;
		String retval;
		if(Math.abs(atom.protons)>=PERIODIC_TABLE.size()){retval=(atom.protons<0)?"anti-(unknown-element-"+atom.protons*-1+")":"(unknown-element-"+atom.protons+")";}
		else{retval=(atom.protons<0)?"anti-"+PERIODIC_TABLE.get(AtomTools.getSymbol(atom.protons)).name:PERIODIC_TABLE.get(AtomTools.getSymbol(atom.protons)).name;}
		return retval+"-"+nucleonNumber;
	}
	/**
	 * Reverse lookup by proton number. It scans every key on each call and returns "??" when no
	 * entry matches.
	 */
	private static String getSymbol(int protons)
	{
		protons=Math.abs(protons);
		for(String c:PERIODIC_TABLE.keySet()){if(PERIODIC_TABLE.get(c).protons==protons){return c;}}
		return "??";
	}
	/**
	 * Checks if a given string refers to an element.
	 * 
	 * @param symbol The string to check
	 * @return true if this symbol is in the periodic table, false otherwise.
	 */
	public static boolean isAtom(String symbol){return PERIODIC_TABLE.keySet().contains(symbol);}
	/**
	 * Gets the Atom object correspondate to the given Symbol string.
	 * 
	 * @param symbol The Symbol string to derive the Atom from.
	 * @return The appropriate (base-case) Atom object as described by the symbol text
	 */
	public static Atom getAtom(String symbol){return AtomTools.getAtom(symbol, false);}
	/**
	 * Gets the Atom object correspondate to the given Symbol string.
	 * 
	 * @param symbol The Symbol string to derive the Atom from.
	 * @param allowHypothetical Allows the function to output a hypothetical atom
	 * @return The appropriate (base-case) Atom object as described by the symbol text
	 */
	public static Atom getAtom(String symbol,boolean allowHypothetical)
	{
		// The lookup capitalises only the first letter. An empty symbol throws
		// StringIndexOutOfBoundsException, and a null symbol throws NullPointerException. An
		// unknown symbol, or a hypothetical one without the flag, throws with no message.
		AtomInfoRecord correct_record=PERIODIC_TABLE.get(symbol);
		if(correct_record==null){throw new AtomTypeNotFoundException();}
		else if(!allowHypothetical&&correct_record.hypothetical){throw new AtomTypeNotFoundException();}
		else{return correct_record.getAtom();}
	}
	/**
	 * Gets the Atom object correspondate to the given Symbol string.
	 * 
	 * @param symbol The Symbol string to derive the Atom from.
	 * @param isotope The Nucleon Number of the specific isotope.
	 * @return The appropriate Atom object as described by the symbol text
	 */
	public static Atom getAtom(String symbol,int isotope){return AtomTools.getAtom(symbol,isotope,false);}
	/**
	 * Gets the Atom object correspondate to the given Symbol string.
	 * 
	 * @param symbol The Symbol string to derive the Atom from.
	 * @param isotope The Nucleon Number of the specific isotope.
	 * @param allowHypothetical Allows the function to output a hypothetical atom
	 * @return The appropriate Atom object as described by the symbol text
	 */
	public static Atom getAtom(String symbol,int isotope,boolean allowHypothetical)
	{
		// Same checks as the default-isotope lookup. The isotope is a nucleon number and is not
		// checked against the proton count.
		AtomInfoRecord correct_record=PERIODIC_TABLE.get(symbol);
		if(correct_record==null){throw new AtomTypeNotFoundException();}
		else if(!allowHypothetical&&correct_record.hypothetical){throw new AtomTypeNotFoundException();}
		else{return correct_record.getAtom(isotope);}
	}
}
