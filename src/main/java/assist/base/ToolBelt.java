/*
 * Extends ToolBeltLimited with string-array searches, escaping, padding, list trimming and
 * printing helpers, all as default methods. Any implementing class can therefore call them as
 * plain instance methods. Each method keeps no state and forwards its arguments to a static method
 * on Assist or ToolBase. The interface itself adds only fixed arguments, such as a case flag or a
 * delimiter pair.
 */
package assist.base;

import java.util.ArrayList;

public interface ToolBelt extends ToolBeltLimited
{
    /**
     * Matches case-insensitively by default, because both two-argument forms pass ignoreCase as
     * true.
     */
    default boolean stringArrayContains(String[] array, String searchTerm)
    {
        return Assist.stringArrayContains(array, searchTerm, true);
    }

    default boolean stringArrayContains(String[] array, String searchTerm, boolean ignoreCase)
    {
        return Assist.stringArrayContains(array, searchTerm, ignoreCase);
    }

    default boolean stringArrayContains(String[] array, String[] searchTerms, boolean ignoreCase)
    {
        return Assist.stringArrayContains(array, searchTerms, ignoreCase);
    }

    default boolean stringArrayContains(String[] array, String[] searchTerms)
    {
        return Assist.stringArrayContains(array, searchTerms, true);
    }

    /**
     * Unlike stringArrayContains, the shorter forms here call Assist's own shorter overload
     * instead of fixing a case flag, so their default comes from Assist.
     */
    default boolean stringArrayContainsPartial(String[] array, String searchTerm)
    {
        return Assist.stringArrayContainsPartial(array, searchTerm);
    }

    default boolean stringArrayContainsPartial(String[] array, String searchTerm, boolean ignoreCase)
    {
        return Assist.stringArrayContainsPartial(array, searchTerm, ignoreCase);
    }

    default boolean stringArrayContainsPartial(String[] array, String[] searchTerms)
    {
        return Assist.stringArrayContainsPartial(array, searchTerms);
    }

    default boolean stringArrayContainsPartial(String[] array, String[] searchTerms, boolean ignoreCase)
    {
        return Assist.stringArrayContainsPartial(array, searchTerms, ignoreCase);
    }

    /**
     * Restates the inherited default with the same delegation, and pause below does the same.
     */
    @Override
    default int getIndexOf(Object[] array, Object str)
    {
        return ToolBase.getIndexOf(array, str);
    }

    default String escapeNessesaryChars(String arg)
    {
        return Assist.escapeNessesaryChars(arg);
    }

    default String removeCharsBetweenDelimiters(String line, String delim1, String delim2)
    {
        return Assist.removeCharsBetweenDelimiters(line, delim1, delim2);
    }

    @Override
    default void pause(long millis)
    {
        ToolBase.pause(millis);
    }

    /**
     * Goes through this.qp(Object) rather than ToolBase directly, so an implementing class that
     * overrides qp(Object) also changes what this prints.
     */
    default void qp()
    {
        qp("");
    }

    default void qp(Object obj)
    {
        ToolBase.qp(obj);
    }

    /**
     * Arrays, primitive ones included, and Iterables print one element per line, and a null
     * argument throws NullPointerException.
     */
    default void qpx(Object obj)
    {
        ToolBase.qpx(obj);
    }

    default void qerr(Object obj)
    {
        ToolBase.qerr(obj);
    }

    @Deprecated
    default String toStringFromArray(String[] args)
    {
        return Assist.toStringFromArray(args);
    }

    default String arrayToLine(int[] array)
    {
        return Assist.arrayToLine(array);
    }

    default String arrayToLine(float[] array)
    {
        return Assist.arrayToLine(array);
    }

    default String arrayToLine(Object[] array)
    {
        return Assist.arrayToLine(array);
    }

    default String padStringTo(String s, int i)
    {
        return Assist.padStringTo(s, i);
    }

    default String sanctify(String str)
    {
        return Assist.sanctify(str);
    }

    default String[] trimAll(String... args)
    {
        return Assist.trimAll(args);
    }

    default void setListLength(ArrayList<?> list, int newLength)
    {
        Assist.setListLength(list, newLength);
    }

    default void removeRange(ArrayList<?> list, int fromIndex, int toIndex)
    {
        Assist.removeRange(list, fromIndex, toIndex);
    }

    /**
     * Reuses the delimiter removal with the angle brackets "<" and ">" as the delimiter pair.
     */
    default String removeHTML(String line)
    {
        return Assist.removeCharsBetweenDelimiters(line, "<", ">");
    }
}
