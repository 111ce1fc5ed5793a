/*
 * Joins PseudoList and List and adds one int query, startsAt().
 */
package assist.util;

import java.util.List;

public interface NegativeIndexableList <E>
extends PseudoList<E>, List<E> {
	public int startsAt();
}
