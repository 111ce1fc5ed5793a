package assist.translation.perl;

import assist.base.FileToolBase;

/**
 * This class holds the special methods needed to complete
 * the translation process.
 *
 */
public class SpecialMethods extends FileToolBase
{
    /**
     * Parses the string form of the object as an int.
     */
    public static int $int(Object obj)
    {
        // The text must be a plain integer: "42" parses, but "3.5", " 3" and 3.0 (text "3.0")
        // throw NumberFormatException. null throws NullPointerException.
        return Integer.parseInt( obj.toString() );
    }
    
    
    /**
     * Parses the string form of the object as a float.
     */
    public static float $float(Object obj)
    {
        // Unlike $int, surrounding whitespace is accepted, because parseFloat trims it.
        return Float.parseFloat( obj.toString() );
    }
    
    
    /**
     * Parses the string form of the object as a double.
     */
    public static double $double(Object obj)
    {
        return Double.parseDouble( obj.toString() );
    }
}
