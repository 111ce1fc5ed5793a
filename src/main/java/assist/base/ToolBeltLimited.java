package assist.base;

/**
 * Exposes ToolBase's static helpers as default instance methods, each forwarding its arguments
 * unchanged. A class can use them by implementing this interface instead of extending ToolBase.
 */
public interface ToolBeltLimited
{
    /**
     * Every min and max overload reads element 0 first, so calling one with no arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    default int min(int... values)
    {
        return ToolBase.min(values);
    }

    default long min(long... values)
    {
        return ToolBase.min(values);
    }

    default float min(float... values)
    {
        return ToolBase.min(values);
    }

    default double min(double... values)
    {
        return ToolBase.min(values);
    }

    default int max(int... values)
    {
        return ToolBase.max(values);
    }

    default long max(long... values)
    {
        return ToolBase.max(values);
    }

    default float max(float... values)
    {
        return ToolBase.max(values);
    }

    default double max(double... values)
    {
        return ToolBase.max(values);
    }

    default String getStr(Object obj)
    {
        return ToolBase.getStr(obj);
    }

    default int getIndexOf(Object[] array, Object str)
    {
        return ToolBase.getIndexOf(array, str);
    }

    default boolean containsOneOf(String str, String... args)
    {
        return ToolBase.containsOneOf(str, args);
    }

    /**
     * As an interface member this is public, though ToolBase declares it protected, and the same
     * holds for hasChar.
     */
    default boolean containsIgnoreCase(String searchIn, String searchFor)
    {
        return ToolBase.containsIgnoreCase(searchIn, searchFor);
    }

    default boolean hasChar(String str, String chars)
    {
        return ToolBase.hasChar(str, chars);
    }

    /**
     * An interrupt ends the sleep early, prints a message to stderr and sets the thread's
     * interrupted status again.
     */
    default void pause(long millis)
    {
        ToolBase.pause(millis);
    }

    default StringBuilder trimLastChar(StringBuilder builder)
    {
        return ToolBase.trimLastChar(builder);
    }

    default void notCodedYet()
    {
        ToolBase.notCodedYet();
    }

    /**
     * getClass().toString() yields "class " followed by the binary name, and substring(6) drops
     * that six-character prefix, leaving for example "pkg.Name".
     */
    default String getClassName()
    {
        return getClass().toString().substring(6);
    }
}
