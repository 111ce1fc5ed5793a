package assist.numerical;

/**
 * A fixed point with double components.
 */
public class DecimalCoordinate extends AbstractFixedCoordinate<Double>
{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Two-dimensional points get z = 0.
	 */
	public DecimalCoordinate(final double x, final double y)
	{
		this(x, y, 0);
	}
	
	public DecimalCoordinate(final double x, final double y, final double z)
	{
		super(x, y, z);
	}
	
	@Override
	public String toString()
	{
		return "(" + x + "," + y + "," + z + ")";
	}
	
}
