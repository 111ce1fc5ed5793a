/*
 * An edge between exactly two nodes, with no direction: makeArray builds the two-element array
 * handed to Edge, and traverse crosses from one end to the other.
 */
package assist.graph;

public class SimpleEdge<N extends Node> extends Edge<N> {

	/** Unique class ID */
	private static final long serialVersionUID = 1L;

	public SimpleEdge(N node1, N node2) {
		super(makeArray(node1, node2));
	}
	
	/**
	 * Any node other than the first, including one not on this edge, yields the first node.
	 */
	public N traverse(N fromNode) {
		if (fromNode == this.nodeList[0])
			return this.nodeList[1];
		else
			return this.nodeList[0];
	}
	
	@SuppressWarnings("unchecked")
	private static <N extends Node> N[] makeArray(N n1, N n2) {
		
		N[] array = (N[]) new Node[2];
		array[0] = n1;
		array[1] = n2;
		
		return array;
	}
}
