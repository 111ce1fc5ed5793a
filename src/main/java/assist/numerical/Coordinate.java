package assist.numerical;

/**
 * A fixed point with integer components.
 */
public class Coordinate extends AbstractFixedCoordinate<Integer>
{

	private static final long serialVersionUID = 1L;
	
	public Coordinate(final int x, final int y, final int z)
	{
		super(x, y, z);
	}
	
	@Override
	public String toString()
	{
		return "(" + x + "," + y + "," + z + ")";
	}
	
}
