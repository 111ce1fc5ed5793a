package assist.util;

import assist.ActuallyCloneable;
import assist.Labeled;
import assist.base.ToolBase;
import assist.data.Quantizable;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.util.BitSet;

/**
 * This tool uses an internal <tt>BitSet</tt> to hold the true field, while having the bonus of a label, as well as supporting addition and removal of specific entries.
 */
public class BitList extends ToolBase implements Labeled, Serializable, Quantizable, ActuallyCloneable {
    private static final long serialVersionUID = 1L;

    protected String label;
    protected BitSet internal;
    
    
    /**
     * Constructs a <tt>BitList</tt> without an internal <tt>BitSet</tt>.
     */
    public BitList() {
    	// internal stays null here, so every delegating method, including setLength, throws
    	// NullPointerException on an instance built this way.
    	super();
    }
    
    
    /**
     * Constructs a <tt>BitList</tt> with an internal <tt>BitSet</tt> and label.
     * 
     * @param label    the label to assign to this instance.
     */
    public BitList(String label) {
    	super();
    	this.label = label;
    	internal = new BitSet();
    }
    
    
    /**
     * Constructs a <tt>BitList</tt> with the internal <tt>BitSet</tt> having <tt>nbits</tt>.
     * 
     * @param nbits    the number of bits that should be in the internal <tt>BitSet</tt>.
     */
    public BitList(int nbits) {
    	super();
    	// No label is set, so label() returns null and toString prints only the bits.
    	internal = new BitSet(nbits);
    }
    
    
    /**
     * Constructs a <tt>BitList</tt> with the internal <tt>BitSet</tt> having <tt>nbits</tt> and label.<br />
     * See {@link java.util.BitSet#BitSet(int)}.
     * 
     * @param nbits    the number of bits that should be in the internal <tt>BitSet</tt>.
     * @param label    the label to assign to this instance.
     */
    public BitList(int nbits, String label) {
    	super();
    	internal = new BitSet(nbits);
    	this.label = label;
    }
    
    
    /**
     * Constructs a <tt>BitList</tt> with the given internal <tt>BitSet</tt>.
     * 
     * @param internal    a populated <tt>BitSet</tt> to use as the internal field.
     */
    private BitList(BitSet internal) {
    	super();
    	// The given BitSet is used as is, not copied; clone and valueOf always pass one they have
    	// just created. The label stays null.
    	this.internal = internal;
    }
    
    
    public void and(BitSet set) {
    	internal.and(set);
    }
    
    
    public void and(BitList set) {
    	internal.and(set.internal);
    }
    
    
    public void andNot(BitSet set) {
    	internal.andNot(set);
    }
    
    
    public void andNot(BitList set) {
    	internal.andNot(set.internal);
    }
    
    
    public int cardinality() {
    	return internal.cardinality();
    }
    
    
    public void clear() {
    	internal.clear();
    }
    
    
    public void clear(int index) {
    	internal.clear(index);
    }
    
    
    public void flip(int bitIndex) {
    	internal.flip(bitIndex);
    }
    
    
    public void flip(int fromIndex, int toIndex) {
    	internal.flip(fromIndex, toIndex);
    }
    
    
    public boolean get(int index) {
    	return internal.get(index);
    }
    
    
    /**
     * The result is a plain BitSet, not a BitList, and bit fromIndex becomes its bit 0.
     */
    public BitSet get(int fromIndex, int toIndex) {
    	return internal.get(fromIndex, toIndex);
    }
    
    
    @Override
    public int hashCode() {
    	// Only the bits are hashed; the label plays no part, which matches equals for BitList and
    	// BitSet arguments.
    	return internal.hashCode();
    }
    
    
    public boolean intersects(BitSet set) {
    	return internal.intersects(set);
    }
    
    
    public boolean intersects(BitList set) {
    	return internal.intersects(set.internal);
    }
    
    
    public boolean isEmpty() {
    	return internal.isEmpty();
    }
    
    
    public int length() {
    	return internal.length();
    }
    
    
    public int nextClearBit(int fromIndex) {
    	return internal.nextClearBit(fromIndex);
    }
    
    
    public int nextSetBit(int fromIndex) {
    	return internal.nextSetBit(fromIndex);
    }
    
    
    public void or(BitSet set) {
    	internal.or(set);
    }
    
    
    public void or(BitList set) {
    	internal.or(set.internal);
    }
    
    
    public int previousClearBit(int fromIndex) {
    	return internal.previousClearBit(fromIndex);
    }
    
    
    public int previousSetBit(int fromIndex) {
    	return internal.previousSetBit(fromIndex);
    }
    
    
    public void set(int bitIndex) {
    	internal.set(bitIndex);
    }
    
    
    public void set(int bitIndex, boolean value) {
    	internal.set(bitIndex, value);
    }
    
    
    public void set(int fromIndex, int toIndex) {
    	internal.set(fromIndex, toIndex);
    }
    
    
    public void set(int fromIndex, int toIndex, boolean value) {
    	internal.set(fromIndex, toIndex, value);
    }
    
    
    public int size() {
    	// This is the allocated bit capacity, not the number of set bits and not length().
    	return internal.size();
    }
    
    
    public byte[] toByteArray() {
    	return internal.toByteArray();
    }
    
    
    public long[] toLongArray() {
    	return internal.toLongArray();
    }
    
    
    public void xor(BitSet set) {
    	internal.xor(set);
    }
    
    
    public void xor(BitList set) {
    	internal.xor(set.internal);
    }
    
    
    /**
     * Sets the "length" of this <tt>BitList</tt>.<br />
     * In reality, this is creating a new <tt>BitSet</tt> that has the same properties (including given true values) as the old one.
     * 
     * @param newLength    the requested length of the <tt>BitList</tt>'s internal <tt>BitSet</tt>
     */
    public void setLength(int newLength) {
    	// Only bits below both the old length() and newLength survive; e.g. bits {1, 5} with
    	// newLength 4 keep only bit 1. The label is kept because the object itself is unchanged.
    	BitSet temp = this.internal;
    	this.internal = new BitSet(newLength);
    	int copyLength = min(temp.length(), newLength);
    	for (int ii = 0; ii < copyLength; ii++) {
    		if (temp.get(ii))
    			this.internal.set(ii);
    	}
    }
    
    
    @Override
    public double quantize() {
    	double value = 0.0;
    	// Adds 2^index for every set bit below size(); e.g. bits {0, 3} give 1 + 8 = 9.0. Past
    	// 2^53 a double can no longer hold every integer exactly.
    	for (int index = 0; index < internal.size(); index++)
    		if (internal.get(index))
    			value += Math.pow(2, index);
    	
    	return value;
    }
    
    
    @Override
    public BitList pseudoclone() {
    	return clone();
    }
    
    
    @Override
	public BitList clone() {
		// The bits are copied but the label is not, so the clone's label is null.
		return new BitList((BitSet)this.internal.clone());
	}
    
    
    @Override
    public boolean equals(Object other) {
    	// A String is matched against the label only. BitList and BitSet arguments are matched by
    	// bits alone, so two lists with different labels but the same bits are equal.
    	if (other instanceof String)
    		return label != null && label.equals(other);
    	
    	if (other instanceof BitList)
        	return internal.equals(((BitList)other).internal);
    	
    	else if (other instanceof BitSet)
    		return internal.equals(other);
    	
    	else
    		return false;
    }
    
    
	@Override
	public String label() {
		return label;
	}
	
	/** See {@link java.util.BitSet#valueOf(byte[])}. */
	public static BitList valueOf(byte[] bytes) {
		// None of the valueOf factories set a label.
		return new BitList(BitSet.valueOf(bytes));
	}
	
	/** See {@link java.util.BitSet#valueOf(java.nio.ByteBuffer)}. */
	public static BitList valueOf(ByteBuffer bb) {
		return new BitList(BitSet.valueOf(bb));
	}
    
	/** See {@link java.util.BitSet#valueOf(long[])}. */
	public static BitList valueOf(long[] longs) {
		return new BitList(BitSet.valueOf(longs));
	}
    
	/** See {@link java.util.BitSet#valueOf(java.nio.LongBuffer)}. */
	public static BitList valueOf(LongBuffer lb) {
		return new BitList(BitSet.valueOf(lb));
	}
	
	
	@Override
	public String toString() {
		if (label != null)
			return label + " " + internal.toString();
		else
			return internal.toString();
	}
}
