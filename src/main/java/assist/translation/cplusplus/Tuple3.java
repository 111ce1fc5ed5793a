/*
 * A mutable holder for three values with public fields, used by translated C++ code as a tuple.
 * Equality and hashing follow all three components. clone copies the components that can clone
 * themselves. pseudoclone copies only the references.
 */
package assist.translation.cplusplus;

import assist.ActuallyCloneable;
import assist.Deconstructable;
import assist.base.ToolBase;
import assist.base.ToolBeltLimited;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class Tuple3<A, B, C> implements Serializable, ActuallyCloneable, Deconstructable, ToolBeltLimited
{
	private static final long serialVersionUID = 1L;
	
	public A a; public B b; public C c;
	
	public Tuple3()
	{
	}
	
	public Tuple3(final A first)
	{
		this.a = first;
	}
	
	public Tuple3(final A first, final B second)
	{
		this.a = first;
		this.b = second;
	}
	
	public Tuple3(final A first, final B second, final C third)
	{
		this.a = first;
		this.b = second;
		this.c = third;
	}
	
	@Override
	public Tuple3<A, B, C> clone()
	{
		final Tuple3<A, B, C> retVal = new Tuple3<>();
		
		// A component that implements ActuallyCloneable is cloned through its own clone. Any other
		// value, including null, is shared with the copy.
		if(this.a instanceof ActuallyCloneable)
			retVal.a = (A) ((ActuallyCloneable) this.a).clone();
		else
			retVal.a = this.a;
		
		if(this.b instanceof ActuallyCloneable)
			retVal.b = (B) ((ActuallyCloneable) this.b).clone();
		else
			retVal.b = this.b;
		
		if(this.c instanceof ActuallyCloneable)
			retVal.c = (C) ((ActuallyCloneable) this.c).clone();
		else
			retVal.c = this.c;
		
		return retVal;
	}
	
	@Override
	public Tuple3<A, B, C> pseudoclone()
	{
		return new Tuple3<>(this.a, this.b, this.c);
	}
	
	@Override public boolean equals(final Object other)
	{
		// Any Tuple3 is accepted whatever its type arguments, so tuples declared with different
		// types but holding equal values are equal.
		if(!(other instanceof Tuple3))
			return false;
		final Tuple3<?, ?, ?> otherTuple = (Tuple3<?, ?, ?>) other;
		// Null-ness is checked first, so a null and a non-null component never reach equals. Two
		// nulls in the same slot count as equal.
		if((this.a == null) != (otherTuple.a == null))
			return false;
		if((this.b == null) != (otherTuple.b == null))
			return false;
		if((this.c == null) != (otherTuple.c == null))
			return false;
		if(this.a != null && !this.a.equals(otherTuple.a))
			return false;
		if(this.b != null && !this.b.equals(otherTuple.b))
			return false;
		if(this.c != null && !this.c.equals(otherTuple.c))
			return false;
		return true;
	}
	
	/**
	 * Built from all three components, so equal tuples hash alike.
	 */
	@Override public int hashCode()
	{
		return Objects.hash(this.a, this.b, this.c);
	}
	
	@Override
	public void deconstruct()
	{
		// Any Throwable from finalize is printed rather than propagated.
		try
		{
			this.finalize();
		}
		catch(final Throwable e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public String toString()
	{
		// Null components print as "null": the tuple (1, null, "x") gives "1,null,x".
		return this.a + "," + this.b + "," + this.c;
	}
	
	protected final static void qp(final Object obj)
	{
		ToolBase.qp(obj);
	}
	
	protected final static void qerr(final Object obj)
	{
		ToolBase.qerr(obj);
	}
}
