/*
 * Holds one table row (symbol, name, proton count, default neutron count, hypothetical flag) and
 * builds Atoms labelled with the name, whose neutron count is the requested nucleon number minus
 * the protons.
 */
package assist.sci.chem;

class AtomInfoRecord
{
	final String name,symbol;
	final int protons,default_neutrons;
	
	final boolean hypothetical;
	
	AtomInfoRecord(String symbol,String name,int protons,int default_neutrons){this(symbol,name,protons,default_neutrons,false);}
	AtomInfoRecord(String symbol,String name,int protons,int default_neutrons,boolean hypothetical)
	{
		this.symbol=symbol;
		this.name=name;
		this.protons=protons;
		this.default_neutrons=default_neutrons;
		this.hypothetical=hypothetical;
	}
	
	Atom getAtom(){return this.getAtom(this.protons+this.default_neutrons);}
	Atom getAtom(int isotope)
	{
		return new Atom(this.protons,isotope-this.protons,this.name);
	}
	
}
