/*
 * Walks an edge's node array in order; place counts the nodes already returned, and hasNext stops
 * once it reaches the edge's degree.
 */
package assist.graph;

import java.util.Iterator;

class NodeIter<N extends Node> implements Iterator<N> {
	
	private final Edge<N> edge;
	
	public NodeIter(Edge<N> edge) {
		this.edge = edge;
	}
	
	int place = 0;
	@Override
	public boolean hasNext() {
		if (place < this.edge.degree())
			return true;
		else
			return false;
	}

	@Override
	public N next() {
		place++;
		
		return this.edge.nodeList[place - 1];
	}
	
}
