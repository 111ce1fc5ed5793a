/*
 * Builds the periodic table that AtomTools keeps in one static instance and queries by symbol.
 * Each row is an AtomInfoRecord stored under its own symbol through put. The get override
 * tolerates a lower-case first letter before delegating to the inherited lookup. The constructor
 * fills the table with a proton-0 hypothetical entry, the 118 named elements from Hydrogen to
 * Oganesson, and hypothetical rows up to 184 protons. AtomTools turns a looked-up row into an
 * Atom, throwing AtomTypeNotFoundException for flagged rows unless the caller allows hypothetical
 * ones, and maps proton counts back to rows by scanning every key.
 */
package assist.sci.chem;

import assist.util.LabeledHash;

@SuppressWarnings("javadoc")
class AtomTypeDatabase extends LabeledHash<String,AtomInfoRecord>{private static final long serialVersionUID=1l;
	/**
	 * Keys each record by its own symbol field, so callers pass only the record. The stored symbol
	 * must equal what get produces after capitalizing, such as "Cl", or get can never reach the
	 * row.
	 */
	public void put(AtomInfoRecord record){super.put(record.symbol,record);}
	//Capitalizes the first letter of the key before looking it up
	public AtomInfoRecord get(String key)
	{
		// Only the first character is upper-cased and the rest is kept as given: "cl" becomes "Cl"
		// and finds Chlorine, but "CL" stays "CL" and misses. A null key throws
		// NullPointerException and an empty key throws StringIndexOutOfBoundsException from
		// charAt(0), before any lookup happens.
		String formattedKey=Character.toUpperCase(key.charAt(0))+key.substring(1);
		// AtomTools.getAtom treats a null result here as an unknown symbol and throws
		// AtomTypeNotFoundException. AtomTools.isAtom checks keySet directly and skips this
		// capitalization, so isAtom("c") is false while getAtom("c") returns Carbon.
		return super.get(formattedKey);
	}
	/**
	 * AtomTools.getSymbol(int) scans keySet and returns the first key whose row has the wanted
	 * proton count, so each proton count appears in exactly one row here. The rows run from 0
	 * through 184 with no gaps, and AtomTools bounds the proton counts it looks up by this table's
	 * size().
	 */
	public AtomTypeDatabase()
	{
		super();
		//Symbol Name Protons DefaultNeutrons
		this.put(new AtomInfoRecord("Pri","Prismium",0,0,true));
		// Hydrogen has zero default neutrons, so getAtom() builds Atom(1,0,"Hydrogen") with
		// nucleon number 1. Because the name becomes the Atom's label, toString on such an atom
		// returns just "Hydrogen", and equals and hashCode go through that label too.
		this.put(new AtomInfoRecord("H","Hydrogen",1,0));
		this.put(new AtomInfoRecord("He","Helium",2,2));
		this.put(new AtomInfoRecord("Li","Lithium",3,4));
		this.put(new AtomInfoRecord("Be","Beryllium",4,5));
		this.put(new AtomInfoRecord("B","Boron",5,6));
		// Worked example: getAtom() adds 6 protons and 6 default neutrons to get isotope 12, and
		// getAtom(12) subtracts the 6 protons again, giving Atom(6,6,"Carbon").
		// AtomTools.getAtom("C",14) instead yields 8 neutrons with the same label.
		this.put(new AtomInfoRecord("C","Carbon",6,6));
		this.put(new AtomInfoRecord("N","Nitrogen",7,7));
		this.put(new AtomInfoRecord("O","Oxygen",8,8));
		this.put(new AtomInfoRecord("F","Fluorine",9,10));
		this.put(new AtomInfoRecord("Ne","Neon",10,10));
		this.put(new AtomInfoRecord("Na","Sodium",11,12));
		this.put(new AtomInfoRecord("Mg","Magnesium",12,12));
		this.put(new AtomInfoRecord("Al","Aluminum",13,14));
		this.put(new AtomInfoRecord("Si","Silicon",14,14));
		this.put(new AtomInfoRecord("P","Phosphorus",15,16));
		this.put(new AtomInfoRecord("S","Sulfur",16,16));
		this.put(new AtomInfoRecord("Cl","Chlorine",17,18));
		this.put(new AtomInfoRecord("Ar","Argon",18,22));
		this.put(new AtomInfoRecord("K","Potassium",19,20));
		this.put(new AtomInfoRecord("Ca","Calcium",20,20));
		this.put(new AtomInfoRecord("Sc","Scandium",21,24));
		this.put(new AtomInfoRecord("Ti","Titanium",22,26));
		this.put(new AtomInfoRecord("V","Vanadium",23,28));
		this.put(new AtomInfoRecord("Cr","Chromium",24,28));
		this.put(new AtomInfoRecord("Mn","Manganese",25,30));
		this.put(new AtomInfoRecord("Fe","Iron",26,30));
		this.put(new AtomInfoRecord("Co","Cobalt",27,32));
		this.put(new AtomInfoRecord("Ni","Nickel",28,30));
		this.put(new AtomInfoRecord("Cu","Copper",29,34));
		this.put(new AtomInfoRecord("Zn","Zinc",30,34));
		this.put(new AtomInfoRecord("Ga","Gallium",31,38));
		this.put(new AtomInfoRecord("Ge","Germanium",32,42));
		this.put(new AtomInfoRecord("As","Arsenic",33,42));
		this.put(new AtomInfoRecord("Se","Selenium",34,46));
		this.put(new AtomInfoRecord("Br","Bromine",35,44));
		this.put(new AtomInfoRecord("Kr","Krypton",36,48));
		this.put(new AtomInfoRecord("Rb","Rubidium",37,48));
		this.put(new AtomInfoRecord("Sr","Strontium",38,50));
		this.put(new AtomInfoRecord("Y","Yttrium",39,50));
		this.put(new AtomInfoRecord("Zr","Zirconium",40,50));
		this.put(new AtomInfoRecord("Nb","Niobium",41,52));
		this.put(new AtomInfoRecord("Mo","Molybdenum",42,56));
		this.put(new AtomInfoRecord("Tc","Technetium",43,56));
		this.put(new AtomInfoRecord("Ru","Ruthenium",44,58));
		this.put(new AtomInfoRecord("Rh","Rhodium",45,58));
		this.put(new AtomInfoRecord("Pd","Palladium",46,60));
		this.put(new AtomInfoRecord("Ag","Silver",47,60));
		this.put(new AtomInfoRecord("Cd","Cadmium",48,64));
		this.put(new AtomInfoRecord("In","Indium",49,66));
		this.put(new AtomInfoRecord("Sn","Tin",50,70));
		this.put(new AtomInfoRecord("Sb","Antimony",51,70));
		this.put(new AtomInfoRecord("Te","Tellurium",52,74));
		this.put(new AtomInfoRecord("I","Iodine",53,74));
		this.put(new AtomInfoRecord("Xe","Xenon",54,78));
		this.put(new AtomInfoRecord("Cs","Cesium",55,78));
		this.put(new AtomInfoRecord("Ba","Barium",56,82));
		this.put(new AtomInfoRecord("La","Lanthanum",57,82));
		this.put(new AtomInfoRecord("Ce","Cerium",58,82));
		this.put(new AtomInfoRecord("Pr","Praseodymium",59,82));
		this.put(new AtomInfoRecord("Nd","Neodymium",60,82));
		this.put(new AtomInfoRecord("Pm","Promethium",61,86));
		this.put(new AtomInfoRecord("Sm","Samarium",62,90));
		this.put(new AtomInfoRecord("Eu","Europium",63,90));
		this.put(new AtomInfoRecord("Gd","Gadolinium",64,94));
		this.put(new AtomInfoRecord("Tb","Terbium",65,94));
		this.put(new AtomInfoRecord("Dy","Dysprosium",66,98));
		this.put(new AtomInfoRecord("Ho","Holmium",67,98));
		this.put(new AtomInfoRecord("Er","Erbium",68,98));
		this.put(new AtomInfoRecord("Tm","Thulium",69,100));
		this.put(new AtomInfoRecord("Yb","Ytterbium",70,104));
		this.put(new AtomInfoRecord("Lu","Lutetium",71,104));
		this.put(new AtomInfoRecord("Hf","Hafnium",72,108));
		this.put(new AtomInfoRecord("Ta","Tantalum",73,108));
		this.put(new AtomInfoRecord("W","Tungsten",74,110));
		this.put(new AtomInfoRecord("Re","Rhenium",75,110));
		this.put(new AtomInfoRecord("Os","Osmium",76,116));
		this.put(new AtomInfoRecord("Ir","Iridium",77,116));
		this.put(new AtomInfoRecord("Pt","Platinum",78,117));
		this.put(new AtomInfoRecord("Au","Gold",79,118));
		this.put(new AtomInfoRecord("Hg","Mercury",80,122));
		this.put(new AtomInfoRecord("Tl","Thallium",81,124));
		this.put(new AtomInfoRecord("Pb","Lead",82,126));
		this.put(new AtomInfoRecord("Bi","Bismuth",83,126));
		this.put(new AtomInfoRecord("Po","Polonium",84,126));
		this.put(new AtomInfoRecord("At","Astatine",85,125));
		this.put(new AtomInfoRecord("Rn","Radon",86,136));
		this.put(new AtomInfoRecord("Fr","Francium",87,136));
		this.put(new AtomInfoRecord("Ra","Radium",88,138));
		this.put(new AtomInfoRecord("Ac","Actinium",89,138));
		this.put(new AtomInfoRecord("Th","Thorium",90,142));
		this.put(new AtomInfoRecord("Pa","Protactinium",91,140));
		this.put(new AtomInfoRecord("U","Uranium",92,146));
		this.put(new AtomInfoRecord("Np","Neptunium",93,146));
		this.put(new AtomInfoRecord("Pu","Plutonium",94,150));
		this.put(new AtomInfoRecord("Am","Americium",95,148));
		this.put(new AtomInfoRecord("Cm","Curium",96,151));
		this.put(new AtomInfoRecord("Bk","Berkelium",97,150));
		this.put(new AtomInfoRecord("Cf","Californium",98,154));
		this.put(new AtomInfoRecord("Es","Einsteinium",99,153));
		this.put(new AtomInfoRecord("Fm","Fermium",100,157));
		this.put(new AtomInfoRecord("Md","Mendelevium",101,157));
		this.put(new AtomInfoRecord("No","Nobelium",102,157));
		this.put(new AtomInfoRecord("Lr","Lawrencium",103,163));
		this.put(new AtomInfoRecord("Rf","Rutherfordium",104,163));
		this.put(new AtomInfoRecord("Db","Dubnium",105,163));
		this.put(new AtomInfoRecord("Sg","Seaborgium",106,163));
		this.put(new AtomInfoRecord("Bh","Bohrium",107,171));
		this.put(new AtomInfoRecord("Hs","Hassium",108,169));
		this.put(new AtomInfoRecord("Mt","Meitnerium",109,173));
		this.put(new AtomInfoRecord("Ds","Darmstadtium",110,171));
		this.put(new AtomInfoRecord("Rg","Roentgenium",111,175));
		this.put(new AtomInfoRecord("Cn","Copernicium",112,173));
		this.put(new AtomInfoRecord("Nh","Nihonium",113,173));
		this.put(new AtomInfoRecord("Fl","Flerovium",114,176));
		this.put(new AtomInfoRecord("Mc","Moscovium",115,175));
		this.put(new AtomInfoRecord("Lv","Livermorium",116,177));
		this.put(new AtomInfoRecord("Ts","Tennessine",117,177));
		// Oganesson is the last row built with the four-argument constructor, which passes
		// hypothetical=false. The rows from Hydrogen to here are returned by AtomTools.getAtom
		// without needing allowHypothetical.
		this.put(new AtomInfoRecord("Og","Oganesson",118,176));
		//Hypothetical elements, using IUPAC systematic names
		this.put(new AtomInfoRecord("Uue","Ununennium",119,178,true));
		// Like Ununennium just above, every row from here on passes hypothetical=true.
		// AtomTools.getAtom throws AtomTypeNotFoundException for these symbols unless
		// allowHypothetical is true, while getSymbol and describe still resolve them from a proton
		// count.
		this.put(new AtomInfoRecord("Ubn","Unbinilium",120,180,true));
		this.put(new AtomInfoRecord("Ubu","Unbiunium",121,180,true));
		this.put(new AtomInfoRecord("Ubb","Unbibium",122,184,true));
		this.put(new AtomInfoRecord("Ubt","Unbitrium",123,184,true));
		this.put(new AtomInfoRecord("Ubq","Unbiquadium",124,188,true));
		this.put(new AtomInfoRecord("Ubp","Unbipentium",125,190,true));
		this.put(new AtomInfoRecord("Ubh","Unbihexium",126,192,true));
		this.put(new AtomInfoRecord("Ubs","Unbiseptium",127,192,true));
		this.put(new AtomInfoRecord("Ubo","Unbioctium",128,192,true));
		this.put(new AtomInfoRecord("Ube","Unbiennium",129,194,true));
		this.put(new AtomInfoRecord("Utn","Untrinilium",130,196,true));
		this.put(new AtomInfoRecord("Utu","Untriunium",131,196,true));
		this.put(new AtomInfoRecord("Utb","Untribium",132,198,true));
		this.put(new AtomInfoRecord("Utt","Untritrium",133,200,true));
		this.put(new AtomInfoRecord("Utq","Untriquadium",134,200,true));
		this.put(new AtomInfoRecord("Utp","Untripentium",135,200,true));
		this.put(new AtomInfoRecord("Uth","Untrihexium",136,202,true));
		this.put(new AtomInfoRecord("Uts","Untriseptium",137,204,true));
		this.put(new AtomInfoRecord("Uto","Untrioctium",138,204,true));
		this.put(new AtomInfoRecord("Ute","Untriennium",139,208,true));
		this.put(new AtomInfoRecord("Uqn","Unquadnilium",140,208,true));
		this.put(new AtomInfoRecord("Uqu","Unquadunium",141,208,true));
		this.put(new AtomInfoRecord("Uqb","Unquadbium",142,208,true));
		this.put(new AtomInfoRecord("Uqt","Unquadtrium",143,214,true));
		this.put(new AtomInfoRecord("Uqq","Unquadquadium",144,216,true));
		this.put(new AtomInfoRecord("Uqp","Unquadpentium",145,218,true));
		this.put(new AtomInfoRecord("Uqh","Unquadhexium",146,220,true));
		this.put(new AtomInfoRecord("Uqs","Unquadseptium",147,222,true));
		this.put(new AtomInfoRecord("Uqo","Unquadoctium",148,224,true));
		this.put(new AtomInfoRecord("Uqe","Unquadennium",149,224,true));
		this.put(new AtomInfoRecord("Upn","Unpentnilium",150,224,true));
		this.put(new AtomInfoRecord("Upu","Unpentunium",151,226,true));
		this.put(new AtomInfoRecord("Upb","Unpentbium",152,226,true));
		this.put(new AtomInfoRecord("Upt","Unpenttrium",153,228,true));
		this.put(new AtomInfoRecord("Upq","Unpentquadium",154,230,true));
		this.put(new AtomInfoRecord("Upp","Unpentpentium",155,232,true));
		this.put(new AtomInfoRecord("Uph","Unpenthexium",156,232,true));
		this.put(new AtomInfoRecord("Ups","Unpentseptium",157,236,true));
		this.put(new AtomInfoRecord("Upo","Unpentoctium",158,236,true));
		this.put(new AtomInfoRecord("Upe","Unpentennium",159,236,true));
		this.put(new AtomInfoRecord("Uhn","Unhexnilium",160,238,true));
		this.put(new AtomInfoRecord("Uhu","Unhexunium",161,240,true));
		this.put(new AtomInfoRecord("Uhb","Unhexbium",162,242,true));
		this.put(new AtomInfoRecord("Uht","Unhextrium",163,244,true));
		this.put(new AtomInfoRecord("Uhq","Unhexquadium",164,244,true));
		this.put(new AtomInfoRecord("Uhp","Unhexpentium",165,248,true));
		this.put(new AtomInfoRecord("Uhh","Unhexhexium",166,248,true));
		this.put(new AtomInfoRecord("Uhs","Unhexseptium",167,252,true));
		this.put(new AtomInfoRecord("Uho","Unhexoctium",168,252,true));
		this.put(new AtomInfoRecord("Uhe","Unhexennium",169,256,true));
		this.put(new AtomInfoRecord("Usn","Unseptnilium",170,256,true));
		this.put(new AtomInfoRecord("Usu","Unseptunium",171,256,true));
		this.put(new AtomInfoRecord("Usb","Unseptbium",172,260,true));
		this.put(new AtomInfoRecord("Ust","Unsepttrium",173,262,true));
		this.put(new AtomInfoRecord("Usq","Unseptquadium",174,264,true));
		this.put(new AtomInfoRecord("Usp","Unseptpentium",175,268,true));
		this.put(new AtomInfoRecord("Ush","Unsepthexium",176,268,true));
		this.put(new AtomInfoRecord("Uss","Unseptseptium",177,268,true));
		this.put(new AtomInfoRecord("Uso","Unseptoctium",178,270,true));
		this.put(new AtomInfoRecord("Use","Unseptennium",179,270,true));
		this.put(new AtomInfoRecord("Uon","Unoctnilium",180,272,true));
		this.put(new AtomInfoRecord("Uou","Unoctunium",181,274,true));
		this.put(new AtomInfoRecord("Uob","Unoctbium",182,276,true));
		this.put(new AtomInfoRecord("Uot","Unocttrium",183,276,true));
		// Uoq at 184 protons is the highest row. Since AtomTools uses the table's size as the
		// upper bound on proton counts it looks up, any row added after this one must continue the
		// count at 185 with no gaps, so the scan in getSymbol(int) always finds a match below that
		// bound.
		this.put(new AtomInfoRecord("Uoq","Unoctquadium",184,276,true));
	}
}
