package assist.graph;

import assist.ActuallyCloneable;

/**
 * Edge: A relationship between (at least) two Node elements. Note
 * that this can also represent relationships between quantities of
 * nodes;
 * 
 * Edges are GraphComponents, and thus can be iterated over like Node
 * objects.
 */
public class Edge<N extends Node> extends GraphComponent implements ActuallyCloneable {
	
	/** Unique class ID */
	private static final long serialVersionUID = 1L;

	// Index of the node this edge points to; an index outside the node list means undirected
	public final int directedTo;

	final N[] nodeList;
	
	/**
	 * The -1 target lies outside any node list, so edges built here are undirected.
	 */
	public Edge(N... nodes) {
		this(-1, nodes);
	}
	
	@SuppressWarnings("unchecked")
	public Edge(int directedTo, N... nodes) {
		// The given array is kept as is, not copied, so later writes to it change this edge.
		this.nodeList = nodes;
		this.directedTo = directedTo;

		// Each node records this edge, so a node's degree counts it from construction on.
		for (N n : nodeList)
			n.addEdge(this);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void deconstruct() {
		// Unregisters this edge from every node it joins.
		for (N node : nodeList)
			node.removeEdge(this);

		try { this.finalize(); }
		catch (Throwable t) { t.printStackTrace(); }
	}
	
	protected int degree() {
		return this.nodeList.length;
	}
	
	public boolean isDirected() {
		// If directed to doesn't point to a valid node, this is not
		// a directed edge
		if (directedTo >= nodeList.length || directedTo < 0)
			return false;
		
		return true;
	}
	
	@SuppressWarnings("unchecked")
	protected N[] nodeList() {
		// The copy's runtime type is Node[], whatever N is.
		N[] nodesCopy = (N[]) new Node[this.nodeList.length];
		System.arraycopy(this.nodeList, 0, nodesCopy, 0, this.nodeList.length);
		
		return nodesCopy;
	}
	
	@Override
	public NodeIter<N> iterator() {
		return new NodeIter<N>(this);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("Edge {");
		
		for (N n : this.nodeList)
			sb.append(n + ", ");
		
		// Two trims drop the trailing ", " after the last node.
		trimLastChar(sb);
		trimLastChar(sb);
		
		sb.append("}");
		
		if (isDirected())
			sb.append(" directed to: \"" + this.nodeList[this.directedTo] + "\"");
		
		return sb.toString();
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof Edge<?>) {
			Edge<?> otherEdge = (Edge<?>) other;
			
			if (this.nodeList.length != otherEdge.nodeList.length)
				return false;
			
			if (isDirected() != otherEdge.isDirected())
				return false;

			// Make sure all my Nodes are in otherEdge
			for (Node n : nodeList) {
				boolean found = false;

				for (Node m : otherEdge.nodeList) 
					if (n == m)
						found = true;

				if (!found)
					return false;
			}

			// Make sure all otherEdge's nodes are in my edge
			for (Node n : otherEdge.nodeList) {
				boolean found = false;

				for (Node m : nodeList) 
					if (n == m)
						found = true;

				if (!found)
					return false;
			}
			
			if (isDirected()) {
				// For directed edges the target nodes must also be the same object.
				if (this.nodeList[this.directedTo] != otherEdge.nodeList[otherEdge.directedTo])
					return false;
				else
					return true;
			}
			
			return true;
		}
		else
			return false;
	}

	@Override
	public Edge<N> clone() {
		// The clone shares this edge's node objects, registers itself with each of them, and is
		// undirected.
		return new Edge<N>(this.nodeList);
	}
	
	@Override
	public int hashCode() {
		// Summing makes the hash independent of node order. For example, values 1.5 and 2.7 give
		// 4.2, which truncates to 4.
		double hashVal = 0;
		for (Node n : nodeList)
			hashVal += n.value;
		
		return (int) hashVal;
	}
}
