/*
 * Orders objects in ascending order of the double returned by quantize, with equal values
 * comparing as 0.
 */
package assist.data;

public interface Quantizable extends Comparable<Quantizable>
{
	public double quantize();
	
	public default int compareTo(Quantizable obj)
	{
		if(this.quantize()==obj.quantize()) return 0;
		else if(this.quantize()<obj.quantize()) return -1;
		else return 1;
	}
}
