/*
 * Extends BitSet with an optional label that takes part in equality and replaces the bit listing
 * in toString. Cloning, quantizing, hashing and equality all walk every bit index below size(), so
 * they depend on the allocated size and not only on which bits are set.
 */
package assist.util;

import assist.ActuallyCloneable;
import assist.Labeled;
import assist.base.ToolBase;
import assist.base.ToolBeltLimited;
import assist.data.Quantizable;

import java.util.BitSet;

public class LabeledBitSet extends BitSet implements ActuallyCloneable, Labeled, Quantizable, ToolBeltLimited {
	private static final long serialVersionUID = 1L;

	protected String label;
	
	
	public LabeledBitSet() {
		super();
	}
	
	
	public LabeledBitSet(String label) {
		super();
		this.label = label;
	}
	
	
	public LabeledBitSet(int nbits) {
		super(nbits);
	}
	
	
	public LabeledBitSet(int nbits, String label) {
		super(nbits);
		this.label = label;
	}
	
	
	@Override
	public String label() {
		return label;
	}
	
	
	@Override
	public LabeledBitSet clone() {
		// Copies the allocated size as well as the label.
		LabeledBitSet myClone = new LabeledBitSet(this.size(), label);
		
		for (int index = 0; index < this.size(); index++)
			if (this.get(index))
				myClone.set(index);
		
		return myClone;
	}
	
	
	@Override
	public double quantize() {
		double value = 0.0;
		if (this.size() < 63)
			ToolBase.qerr("Warning: Possible loss of precision quantizing LabeledBitSet \"" + this + "\"");
		// Each set bit adds 2 to the power of its index, so bits 0 and 3 give 1 + 8 = 9.
		for (int index = 0; index < this.size(); index++)
    		if (this.get(index))
    			value += Math.pow(2, index);
    	
    	return value;
	}
	
	
	@Override
	public int hashCode() {
		int value = 0;
		if (this.size() < 31)
			ToolBase.qerr("Warning: Possible loss of precision getting the hashcode for LabeledBitSet \"" + this + "\"");
		// The compound += narrows each double sum to int; for example, bits 1 and 4 give 2 + 16 =
		// 18.
		for (int index = 0; index < this.size(); index++)
    		if (this.get(index))
    			value += Math.pow(2, index);
    	
		return value;
	}
	
	
	@Override
	public boolean equals(Object other) {
		if (other == null)
			return false;
		
		if (other instanceof LabeledBitSet) {
			LabeledBitSet _other_ = (LabeledBitSet)other;
			// Sets with the same bits but different allocated sizes are unequal, and the labels
			// must be both null or equal.
			if (this.size() != _other_.size())
				return false;
			if (label != null && _other_.label != null) {
				if (! label.equals(_other_.label))
					return false;
			}
			else if (label != null || _other_.label != null)
				return false;
			
			for (int index = 0; index < this.size(); index++)
				if (this.get(index) != _other_.get(index))
					return false;

			return true;
		}
		
		return false;
	}
	
	
	@Override
	public String toString() {
		return (label == null) ? super.toString() : label;
	}

}
