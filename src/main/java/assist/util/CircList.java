package assist.util;

import assist.base.DoNotPrintAsList;

/**
 * This interface describes objects that exhibit circular behavior.
 */
public interface CircList<E> extends DoNotPrintAsList<E> {
	/**
	 * Implementors supply their own printable form as an array of strings.
	 */
	public String[] asPrintableList();
}
