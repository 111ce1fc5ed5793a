/*
 * Common base for Node and Edge: each can be deep cloned, deconstructed and serialized, and each
 * iterates, Node over its edges and Edge over its nodes.
 */
package assist.graph;

import assist.ActuallyCloneable;
import assist.Deconstructable;
import assist.base.DoNotPrintAsList;
import assist.base.ToolBase;

import java.io.Serializable;

@SuppressWarnings("rawtypes")
abstract class GraphComponent extends ToolBase implements ActuallyCloneable, Deconstructable, DoNotPrintAsList, Iterable, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public abstract GraphComponent clone();
	
}
