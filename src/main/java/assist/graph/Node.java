package assist.graph;

import assist.Labeled;
import assist.data.Quantizable;
import assist.util.LabeledList;

import java.util.Iterator;

public class Node extends GraphComponent implements Labeled, Quantizable {

	/** Unique class ID */
	private static final long serialVersionUID = 1L;

	protected double value; // TODO: Assume that all values can be represented as a double ...

	private String label; // TODO: Same deal; Strings should be able to encompass names, descriptions, etc.
	
	/**
	 * Filled and emptied only through addEdge and removeEdge, which Edge calls.
	 */
	private final LabeledList<Edge<?>> edgeList = new LabeledList<Edge<?>>();

	NodeColor color;
	
	public Node() {
		// No label and value 0, so equality falls back to the value.
		this(null, 0);
	}
	
	public Node(double value) {
		this(null, value);
	}
	
	public Node(String label) {
		this(label, 0);
	}
	
	public Node(String label, double value) {
		this.label = label;
		this.value = value;
	}
	
	final void addEdge(Edge<?> edge) {
		this.edgeList.add(edge);
	}
	
	final void removeEdge(Edge<?> edge) {
		this.edgeList.remove(edge);
	}
	
	protected void setLabel(String newLabel) {
		this.label = newLabel;
	}
	
	@Override
	public String label() {
		return this.label;
	}
	
	protected int degree() {
		return this.edgeList.size();
	}

	@Override
	public double quantize() {
		return this.value;
	}
	
	protected Edge<?>[] allEdges() {
		// The array is sized to the current edge count, so toArray fills it exactly.
		Edge<?>[] edges = new Edge<?>[degree()];
		
		this.edgeList.toArray(edges);
		
		return edges;
	}
	
	@Override
	public Iterator<Edge<?>> iterator() {
		return this.edgeList.iterator();
	}
	
	@Override
	public void deconstruct() {
		// Each edge detaches itself from every node it joins, this one included, so the loop walks
		// a copy of the edge list.
		for (Edge<?> e : allEdges())
			e.deconstruct();

		try { this.finalize(); }
		catch (Throwable t) { t.printStackTrace(); }
	}

	@Override
	public boolean equals (Object other) {
		// Labeled nodes compare by label alone, so "a" with value 1 equals "a" with value 2.
		// Unlabeled nodes compare by value.
		if (other instanceof Node) {
			Node otherNode = (Node) other;
			
			// If one is null but not the other, they are not equal
			if ((otherNode.label == null) != (this.label == null))
				return false;
			
			// If label exists (implying both have one), then check equality
			if (this.label != null)
				return this.label.equals(otherNode.label);
			
			// Otherwise, compare by value
			else {
				if (this.value == otherNode.value)
					return true;
				else
					return false;
			}
		}
		else
			return false;
	}
	
	@Override
	public int hashCode() {
		// Follows equals: a labeled node hashes by its label, an unlabeled one by its value, whose
		// cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
		return this.label != null ? this.label.hashCode() : (int) this.value;
	}
	
	@Override public Node clone() {
		// Copies the label and value only. The clone has no edges.
		return new Node(this.label, this.value);
	}
	
	@Override
	public String toString() {
		if (this.label != null)
			return this.label;
		else
			return "Node(" + this.value + ")";
	}
}
