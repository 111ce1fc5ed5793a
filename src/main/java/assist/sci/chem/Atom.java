package assist.sci.chem;

import assist.ActuallyCloneable;
import assist.Labeled;
import assist.graph.Edge;
import assist.graph.Node;
import assist.sci.SciObject;
import assist.sci.phys.Constants;

/**
 * Representation of an Atom. Also acts as a node in a chemical bond graph.
 */
public class Atom extends Node implements ActuallyCloneable,Labeled,SciObject
{
	/**
	 * The Serial Version UI for this Object
	 */
	private static final long serialVersionUID=1l;
	/**
	 * The number of Protons in this Atom
	 */
	public final int protons,/** The number of Neutrons in this Atom*/neutrons;
	/**
	 * NaN means no explicit charge has been set, so charge() falls back to the integer ionization.
	 * Any non-NaN value, including 0, overrides it.
	 */
	private double charge=Double.NaN;
	private int ionization=0;
	
	/**
	 * Constructor for Atoms
	 * 
	 * @param protons The number of Protons
	 * @param neutrons The number of Neutrons
	 */
	public Atom(int protons,int neutrons){this(protons,neutrons,null);}
	/**
	 * Constructor for Atoms
	 * 
	 * @param protons The number of Protons
	 * @param neutrons The number of Neutrons
	 * @param label A human-friendly label
	 */
	public Atom(int protons,int neutrons,String label)
	{
		// The label may be null. A null label makes hashCode, equals and toString fall back to
		// protons and neutrons.
		super(label);
		this.protons=protons;
		this.neutrons=neutrons;
	}
	/**
	 * Gets the charge of the Atom (Either the set charge or {@link #ionization}).
	 * 
	 * @return The charge of the Atom.
	 */
	public double charge(){return Double.isNaN(this.charge)?this.ionization:this.charge;}
	/**
	 * Sets the ionization of this Atom
	 * 
	 * @param ionization The new ionization of this Atom
	 */
	public void setIonization(int ionization){this.ionization=ionization;}
	/**
	 * Sets the charge of this atom
	 * 
	 * @param charge The charge of this atom (Set to NaN to only use the {@link #ionization})
	 */
	public void setCharge(double charge){this.charge=charge;}
	/**
	 * Gets the Atomic Symbol of this Atom
	 * 
	 * @return The Symbol of this Atom
	 */
	public String symbol(){return AtomTools.getSymbol(this);}
	/**
	 * Gets the Nuclear Charge of this Atom. The Nuclear Charge is equal to the number of Protons.
	 * 
	 * @return The Nuclear Charge.
	 */
	public double nuclearCharge(){return this.protons;}
	/**
	 * Gets the Bonds attached to this Atom
	 * 
	 * @return The Bonds of this Atom
	 */
	public Bond[] bonds()
	{
		// Every edge of this node must be a Bond. Copying any other Edge into the Bond array
		// throws ArrayStoreException.
		Bond retval[]=new Bond[this.degree()];
		Edge tmp[]=this.allEdges();
		System.arraycopy(tmp,0,retval,0,this.degree());
		return retval;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Atom clone(){Atom myClone=new Atom(this.protons,this.neutrons,super.label());myClone.charge=this.charge;myClone.ionization=this.ionization;return myClone;}
	/**
	 * Gets the Mass, without regard to nuclear binding energy.
	 * 
	 * @return The mass of this Atom; in unified-atomic-mass-units
	 */
	public double mass()
	{
		// Adds proton and neutron masses, plus one electron mass per electron, counted as protons
		// minus ionization. For neutral carbon-12, 6.0436588 + 6.0519895 + 0.0032915 gives about
		// 12.0989. Ionization +1 removes one electron mass.
		double mass=Constants.PROTON_MASS*this.protons;
		mass+=Constants.NEUTRON_MASS*this.neutrons;
		mass+=Constants.ELECTRON_MASS*(this.protons-this.ionization);
		return mass;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		// A labelled atom hashes by its label alone, so isotopes sharing a label share a hash.
		// This stays consistent with equals, which also requires equal labels.
		if(super.label()!=null){return super.label().hashCode();}
		else
		{
			int code=0;
			// Java's % keeps the sign of the dividend. For 6 protons and 6 neutrons the code is 6
			// + 6*1024 = 6150.
			int pHash=this.protons%1024;
			int nHash=this.neutrons%1024;
			if(pHash<0&&nHash<0){nHash*=-1;}
			code+=pHash;
			code+=nHash*1024;
			return code;
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object other)
	{
		if(other instanceof Atom)
		{
			Atom otherAtom=(Atom)other;
			// Labels must be both null or equal. Charge and ionization never take part in
			// equality.
			if((super.label()==null)!=(otherAtom.label()==null)){return false;}
			if(super.label()!=null&&!super.label().equals(otherAtom.label())){return false;}
			if(this.protons!=otherAtom.protons){return false;}
			if(this.neutrons!=otherAtom.neutrons){return false;}
			return true;
		}
		else{return false;}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		if(super.label()!=null){return super.label();}
		else{return AtomTools.describe(this);}
	}
}
