/*
 * Keeps the graph's nodes in a labeled list and iterates over them. deleteNode deconstructs a node
 * only when it was actually removed from this graph, so that node's edges detach from every node
 * they join.
 */
package assist.graph;

import assist.base.ToolBase;
import assist.util.LabeledList;

import java.io.Serializable;
import java.util.Iterator;

public class Graph<N extends Node> extends ToolBase implements Iterable<N>, Serializable {
	private static final long serialVersionUID = 1L;
	
	private final LabeledList<N> nodes = new LabeledList<N>();

	public void addNode(N node) {
		this.nodes.add(node);
	}
	
	public void deleteNode(N node) {
		if (this.nodes.remove(node))
			node.deconstruct();
	}
	
	public void deconstruct() {
		// TODO: Meaning here? Involve memory issues?
		try { this.finalize(); }
		catch (Throwable t) { t.printStackTrace(); }
	}
	
	@Override
	public Iterator<N> iterator() {
		return this.nodes.iterator();
	}
}
