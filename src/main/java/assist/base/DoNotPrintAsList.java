package assist.base;

/**
 * Marker interface declaring that an implementing Object should not be printed as a list.
 * 
 * @param <E>
 */
public interface DoNotPrintAsList<E> { }
