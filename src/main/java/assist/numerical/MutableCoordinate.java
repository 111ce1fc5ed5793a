/*
 * Integer coordinate with three components built on AbstractMutableCoordinate; the no-argument and
 * two-argument constructors set each missing component to zero.
 */
package assist.numerical;

public class MutableCoordinate extends AbstractMutableCoordinate<Integer>
{

	private static final long serialVersionUID = 1L;
	
	public MutableCoordinate()
	{
		super(0, 0, 0);
	}
	
	public MutableCoordinate(final int x, final int y)
	{
		this(x, y, 0);
	}
	
	public MutableCoordinate(final int x, final int y, final int z)
	{
		super(x, y, z);
	}

	@Override
	public MutableCoordinate clone()
	{
		// Reads the current component values and passes them to a new instance.
		return new MutableCoordinate(x().intValue(), y().intValue(), z().intValue());
	}
	
	@Override
	public String toString()
	{
		return "(" + x() + "," + y() + "," + z() + ")";
	}
	
}
