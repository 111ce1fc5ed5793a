package assist.base;

import assist.Labeled;
import assist.exceptions.NotYetImplementedError;
import assist.util.CircList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * This class contains basic utility methods used throughout these classes. This
 * class is mainly used privately, but is made available to the public through 
 * the other ToolBelt classes. Refer to the ToolBelt classes for the various 
 * methods of this class that are made available to the public and their JavaDocs. 
 */
public abstract class ToolBase
{
    /**
     * Package-private, so it is readable only inside assist.base.
     */
    static final char[] ESCAPE_THESE_IN_MATCHING = 
    {
		'\\', '.', '(', ')', '[', ']', '{', '}', '+', '*', '/',
		'?', '-', '|', '^', '$'
	};
	
    
    /** 
     * Empty constructor 
     */
    protected ToolBase()
    { }
    
    
    /**
     * Returns the lesser value from the given entries
     */
    public static final int min(int... values)
    {
        // Seeding from the first entry makes an empty argument list throw
        // ArrayIndexOutOfBoundsException.
        int _min = values[0];
        for (int value : values)
            _min = _min < value ? _min : value;
        return _min;
    }
    public static final long min(long... values)
    {
        long _min = values[0];
        for (long value : values)
            _min = _min < value ? _min : value;
        return _min;
    }
    public static final float min(float... values)
    {
        // NaN never compares less, so a NaN entry is replaced by the next value and comes back
        // only when it is last. Between 0.0 and -0.0 the later one wins.
        float _min = values[0];
        for (float value : values)
            _min = _min < value ? _min : value;
        return _min;
    }
    public static final double min(double... values)
    {
        double _min = values[0];
        for (double value : values)
            _min = _min < value ? _min : value;
        return _min;
    }


    /**
     * Returns the greater value from the given entries
     */
    public static final int max(int... values)
    {
        // Same rules as min: empty input throws, and for float and double a NaN survives only as
        // the last entry.
        int _max = values[0];
        for (int value : values)
            _max = _max > value ? _max : value;
        return _max;
    }
    public static final long max(long... values)
    {
        long _max = values[0];
        for (long value : values)
            _max = _max > value ? _max : value;
        return _max;
    }
    public static final float max(float... values)
    {
        float _max = values[0];
        for (float value : values)
            _max = _max > value ? _max : value;
        return _max;
    }
    public static final double max(double... values)
    {
        double _max = values[0];
        for (double value : values)
            _max = _max > value ? _max : value;
        return _max;
    }
 
    
    /**
     * Returns the index of the given object in the given array. Returns -1 if 
     * the object wasn't found in the array.
     */
    public static final int getIndexOf(Object[] array, Object obj)
    {
        // The first match wins. A null element matches only a null obj.
        for (int index = 0; index < array.length; index++)
        {
            if (Objects.equals(array[index], obj))
                return index;
        }
        return -1;
    }


    /**
     * Returns true if String str contains any of the Strings that are passed 
     * into args, otherwise false. 
     */
    public static final boolean containsOneOf(String str, String... args)
    {
        // No arguments gives false. An empty string argument always matches, since every String
        // contains "".
        for (String arg : args)
            if (str.contains(arg))
                return true;
        return false;
    }

    
    /** Ignores case-sensitivity for String "contains". */
    protected static final boolean containsIgnoreCase(String searchIn, String searchFor)
    {
        // toLowerCase uses the default locale, so results can vary with it.
        return searchIn.toLowerCase().contains(searchFor.toLowerCase());
    }


    /** Returns true if ANY characters in "chars" exist inside String "str". */
    protected static final boolean hasChar(String str, String chars)
    {
        // Checks each char separately; an empty chars string gives false.
        for (char ch : chars.toCharArray())
        {
            if (str.contains(ch + ""))
                return true;
        }
        return false;
    }
    
    
    /** 
     * Pauses code execution. Stick a pause() in a loop and you have an 
     * animation! 
     * @param millis how long to pause code execution, in milliseconds.
     */
    public static final void pause(long millis)
    {
        // An interrupt cuts the pause short and is reported on stderr. Sleep clears the
        // interrupted status, so it is set again for the caller to see.
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException e)
        {
            qerr("Unable to pause: Thread.sleep() error");
            Thread.currentThread().interrupt();
        }
    }

    
    /**
     * Quick Print - Prints a newline
     */
    public static final void qp()
    {
        qp("");
    }
    
    
    /**
     * Quick Print - Prints the obj plus a newline
     */
    public static final void qp(Object obj)
    {
        // Flushing after every line makes output appear immediately, even when stdout is buffered.
        System.out.println(getStr(obj));
        System.out.flush();
    }
    
    
    /**
     * Quick Print X - Prints each element of an array or Iterable on its own 
     * line, or the Object itself otherwise
     */
    public static final void qpx(Object obj)
    {
        // A null argument throws here. castArray boxes primitive arrays, so an int[] prints each
        // element too.
        if (obj.getClass().isArray())
        {
            for (Object item : castArray(obj))
                qp(item);
        }
        else if (obj instanceof Iterable<?>)
        {
            @SuppressWarnings("unchecked")
			Iterable<Object> iterable = (Iterable<Object>) obj;
            for (Object item : iterable)
                qp(item);
        }
        else
        {
            qp(obj);
        }
    }

    
    /** Quick Print Error - calls {@link #qerr(Object) qerr("")} */
    public static final void qerr()
    {
        qerr("");
    }
    
    
    /** Quick Print Error - works essentially like {@link #qp(Object)} */
    public static final void qerr(Object obj)
    {
        System.err.println(getStr(obj));
        System.err.flush();
    }

    
    /**
     * This method is used to get a String to print based on a given argument. 
     * For many objects, this is equal to the return from the 
     * {@link Object#toString() toString()} method. For arrays, this returns 
     * the concatenation of the contents of the array.  
     * @param obj the Object to obtain a String representation of
     * @return obj converted into a String form
     */
    public static final String getStr(Object obj)
    {
        // Branch order matters: CircList is checked before the generic List and Iterable cases. A
        // DoNotPrintAsList skips every collection branch and falls back to toString. Elements are
        // formatted recursively, so nested arrays and collections print in the same style.
        if (obj == null)
        {
        	return "null";
        }
        else if (obj.getClass().isArray())
        {
            // castArray boxes primitive arrays so every element can go through getStr.
            Object[] argArr = castArray(obj);
            String[] strs = new String[argArr.length];
            for (int ii = 0; ii < argArr.length; ii++)
                strs[ii] = getStr(argArr[ii]);
            return Arrays.toString(strs);
        }
        else if (obj instanceof CircList<?>)
        {
            Object[] items = ((CircList<?>) obj).asPrintableList();
            String[] strs = new String[items.length];
            for (int ii = 0; ii < items.length; ii++)
                strs[ii] = getStr(items[ii]);
            return applyLabel(obj, "(" + Arrays.toString(strs) + ")");
        }
        else if (obj instanceof List<?> && !(obj instanceof DoNotPrintAsList))
        {
            Object[] items = ((List<?>) obj).toArray();
            String[] strs = new String[items.length];
            for (int ii = 0; ii < items.length; ii++)
                strs[ii] = getStr(items[ii]);
            String str = Arrays.toString(strs);
            // Swaps the brackets of Arrays.toString for parentheses: [a, b] becomes (a, b), and an
            // empty list becomes ().
            str = "(" + str.substring(1, str.length() - 1) + ")";
            return applyLabel(obj, str);
        }
        else if (obj instanceof Iterable<?> && !(obj instanceof DoNotPrintAsList))
        {
            Iterable<?> iterable = (Iterable<?>) obj;
            ArrayList<String> strList = new ArrayList<>();
            for (Object o : iterable)
                strList.add(getStr(o));
            StringBuilder lineBuilder = new StringBuilder();
            lineBuilder.append("(");
            boolean runOnceOrMore = false;
            for (String str : strList)
            {
                lineBuilder.append(str + ", ");
                runOnceOrMore = true;
            }
            // Removes the trailing ", " left by the last element. This is skipped when empty so
            // the opening parenthesis stays.
            if (runOnceOrMore)
            {
                trimLastChar(lineBuilder);
                trimLastChar(lineBuilder);
            }
            lineBuilder.append(")");
            return applyLabel(obj, lineBuilder.toString());
        }
        else if (obj instanceof Map<?, ?> && !(obj instanceof DoNotPrintAsList))
        {
            Map<?, ?> map = (Map<?, ?>) obj;
            Set<?> keys = map.keySet();
            StringBuilder lineBuilder = new StringBuilder();
            lineBuilder.append("{");
            boolean runOnceOrMore = false;
            for (Object o : keys)
            {
                lineBuilder.append(getStr(o) + ": " + getStr(map.get(o)) + ", ");
                runOnceOrMore = true;
            }
            // Same trailing-separator trim as above; a map prints as {k1: v1, k2: v2}.
            if (runOnceOrMore)
            {
                trimLastChar(lineBuilder);
                trimLastChar(lineBuilder);
            }
            lineBuilder.append("}");
            return applyLabel(obj, lineBuilder.toString());
        }

        return obj.toString();
    }

    
	private static String applyLabel(Object obj, String str)
	{
		// Only a non-null, non-empty label is prefixed, with a single space: label "xs" gives "xs
		// (1, 2)".
		if (obj instanceof Labeled)
		{
			final Labeled labeled = (Labeled) obj;
			if (labeled.label() != null && labeled.label().length() > 0)
			{
				str = labeled.label() + " " + str;
			}
		}
		return str;
	}
	
	
    /** Trims the last char from a StringBuilder and returns it. */
	public static final StringBuilder trimLastChar(StringBuilder builder)
	{
		return trimLastChar(builder, 1);
	}
	
	
    /** Trims the given number of chars from the end of a StringBuilder and returns it. */
	public static final StringBuilder trimLastChar(StringBuilder builder, int chars)
	{
		// Asking for as many chars as the builder holds, or more, empties it rather than throwing.
		if (builder.length() > chars)
			builder.setLength(builder.length() - chars);
		else
			builder.setLength(0);
		return builder;
	}


	/**
	 * Simply places notes on a debug print and throws a NotYetImplementedError.
	 */
	public static final void notCodedYet()
	{
		// Always throws after logging; it never returns normally.
		qerr("Not Coded Yet.");
		throw new NotYetImplementedError();
	}

	
    /**
     * Boxes each element of a primitive array into its wrapper type. Any other argument is cast as
     * is, so a non-array throws ClassCastException and null comes back as null.
     */
    static final Object[] castArray(Object arg)
    {
        if (arg instanceof boolean[])
        {
        	Object[] retVal = new Object[((boolean[]) arg).length];
            for (int i = 0; i < ((boolean[]) arg).length; i++)
            {
            	retVal[i] = ((boolean[]) arg)[i];
            }
            return retVal;
        }
        else if (arg instanceof byte[])
        {
        	Object[] retVal = new Object[((byte[]) arg).length];
            for (int i = 0; i < ((byte[]) arg).length; i++)
            {
            	retVal[i] = ((byte[]) arg)[i];
            }
            return retVal;
        }
        else if (arg instanceof short[])
        {
        	Object[] retVal = new Object[((short[]) arg).length];
            for (int i = 0; i < ((short[]) arg).length; i++)
            {
            	retVal[i] = ((short[]) arg)[i];
            }
            return retVal;
        }
        else if (arg instanceof int[])
        {
        	Object[] retVal = new Object[((int[]) arg).length];
            for (int i = 0; i < ((int[]) arg).length; i++)
            {
            	retVal[i] = ((int[]) arg)[i];
            }
            return retVal;
        }
        else if (arg instanceof long[])
        {
        	Object[] retVal = new Object[((long[]) arg).length];
            for (int i = 0; i < ((long[]) arg).length; i++)
            {
            	retVal[i] = ((long[]) arg)[i];
            }
            return retVal;
        }
        else if (arg instanceof float[])
        {
        	Object[] retVal = new Object[((float[]) arg).length];
            for (int i = 0; i < ((float[]) arg).length; i++)
            {
            	retVal[i] = ((float[]) arg)[i];
            }
            return retVal;
        }
        else if (arg instanceof double[])
        {
        	Object[] retVal = new Object[((double[]) arg).length];
            for (int i = 0; i < ((double[]) arg).length; i++)
            {
            	retVal[i] = ((double[]) arg)[i];
            }
            return retVal;
        }
        else if (arg instanceof char[])
        {
        	Object[] retVal = new Object[((char[]) arg).length];
            for (int i = 0; i < ((char[]) arg).length; i++)
            {
            	retVal[i] = ((char[]) arg)[i];
            }
            return retVal;
        }
        else
        {
            return (Object[]) arg;
        }
    }


	protected final String getClassName()
	{
		// Class.toString() prefixes "class ", six characters, so "class assist.util.CircList"
		// becomes "assist.util.CircList".
		return getClass().toString().substring(6);
	}


	/**
	 * Gives Object's toString, the class name plus hash code, even when a subclass overrides
	 * toString.
	 */
	public final String superToString()
	{
		// Do NOT override this method.
		return super.toString();
	}
}
