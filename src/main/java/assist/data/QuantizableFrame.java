package assist.data;

import assist.ActuallyCloneable;

import java.io.Serializable;
import java.util.Objects;

/**
 * A class that forces data onto numbers so they can be easily compared.
 * 
 * This class is designed to be wrapped around other objects with the writable field{@code value} holding numeric data
 * to be compared for ordering - NOT equality. These calls are done by directly accessing the associated {@code double}
 * value contained within {@code value}.
 *
 */
public class QuantizableFrame implements ActuallyCloneable, Quantizable, Serializable
{
	private static final long serialVersionUID = 1L;
	
	public final Object data;
	
	/**
	 * Public and mutable, so changing it while the frame sits in a sorted collection breaks that
	 * collection's order.
	 */
	public double value;

	
	public QuantizableFrame(Object wrapped, double initialValue)
	{
		// A null here would make hashCode, equals and toString throw later.
		Objects.requireNonNull(wrapped, "QuantizableFrame cannot accept null values.");
		data = wrapped;
		value = initialValue;
	}
	
	
	@Override
	public double quantize(){ return value; }

	
	@Override
	public QuantizableFrame clone()
	{
		// Only ActuallyCloneable data is copied deeply. Any other data is shared with the clone.
		if(data instanceof ActuallyCloneable)
			return new QuantizableFrame(((ActuallyCloneable) data).clone(), value);
		else
			return new QuantizableFrame(data, value);
	}
	
	
	/**
	 * Always shares data with the copy. Only value is independent.
	 */
	@Override
	public QuantizableFrame pseudoclone(){ return new QuantizableFrame(data, value); }
	
	
	@Override
	public int hashCode(){ return data.hashCode(); }
	
	
	@Override
	public boolean equals(Object other)
	{
		// A frame also equals a bare object equal to its wrapped data. The reverse comparison
		// depends on that object's own equals.
		if(other instanceof QuantizableFrame) return data.equals(((QuantizableFrame)other).data);
		else return data.equals(other);
	}
	
	
	@Override
	public String toString(){ return data.toString(); }
}
