package assist.util.trees;

import assist.ActuallyCloneable;
import assist.Labeled;
import assist.base.ToolBase;
import assist.data.Quantizable;
import assist.numerical.Decimal;
import assist.util.PseudoList;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Objects;

/**
 * A binary search tree that orders its contents by their quantized values, so that
 * records may be easily retrieved in sorted order
 *
 * @param <Q> object that can be quantized to doubles
 */
public class BinaryTree<Q extends Quantizable> extends ToolBase implements ActuallyCloneable, PseudoList<Q>,
Labeled, Serializable {
	private static final long serialVersionUID = 1L;
	//the java serialization for BinaryTree object
	private BinaryNode<Q> root;
	protected String label;
	public BinaryTree () {}
	public BinaryTree (final String label) {
		this.label = label;
	}
	@Override
	public String label() {
		return label;
	}
	/**
	 * inserts the given data according to the BinaryTree structure
	 * @param data the element being added; will be placed in the structure according to
	 * its quantize() value
	 * @return {@code true}
	 * @throws NullPointerException if {@code data} is {@code null}
	 */
	@Override
	public boolean add (final Q data) {
		Objects.requireNonNull(data, "Error: data cannot be null!");
		if (root == null) root = new BinaryNode<Q>(data);
		else root.insert(data);
		return true;
	}
	@Override
	public Q get(final int dataValue) {
		// The int is widened and looked up by quantized value, not by position, so get(3) returns
		// an element that quantizes to 3.0.
		return get((double) dataValue);
	}
	/**
	 * Returns the element whose quantized value equals the given value
	 * @return the matching element, or {@code null} if the tree holds none
	 */
	public Q get(final double dataValue) {
		if (root == null) return null;
		return root.get(dataValue);
	}
	/**
	 * Checks if the tree contains a given element, or something that compares equal to the element
	 * @return {@code true} if an element comparing equal to the search term exists in the tree,
	 * {@code false} otherwise
	 * @throws NullPointerException if {@code data} is {@code null}
	 */
	@Override
	public boolean contains(final Object data) {
		Objects.requireNonNull(data, "Error: search term cannot be null!");
		// A search term that is not Quantizable is reported absent. A Quantizable term is matched
		// by quantized value alone, not by equals.
		if (data instanceof Quantizable) {
			if (root == null) return false;
			else return root.contains( ((Quantizable) data).quantize() );
		}
		else return false;
	}
	/**
	 * Checks if the tree contains a given element, based on the element's quantized value
	 * @return {@code true} if an element comparing equal to the search term exists in the tree,
	 * {@code false} otherwise
	 */
	public boolean contains(final double data) {
		if (root == null) return false;
		else return root.contains(data);
	}
	/**
	 * Returns the maximum quantized value in the tree
	 * @return the maximum quantized value in the tree
	 */
	public Q maximum () {
		// maximumNode returns null on an empty tree, so reading data from it throws
		// NullPointerException.
		return this.maximumNode().data;
	}
	/**
	 * Returns the minimum quantized value in the tree
	 * @return the minimum quantized value in the tree
	 */
	public Q minimum () {
		// An empty tree likewise throws NullPointerException here.
		return this.minimumNode().data;
	}
	@Override
	public int size () {
		// Counts the nodes recursively, walking the whole tree on every call.
		return root == null ? 0 : root.subtree_size();
	}
	public int height () {
		return root == null ? 0 : root.subtree_height();
	}
	/**
	 * Removes the first element encountered comparing equal to the given element, or something that compares equal to the element
	 * @return the value in the removed tree node, or {@code null} if the tree does not contain an equal/comparable element
	 * @throws NullPointerException if {@code data} is {@code null}
	 */
	public Q removeValue(final Number data) {
		Objects.requireNonNull(data, "Error: search term is null!");
		// The number is wrapped so it can be searched by value like any stored element.
		return remove(new Decimal(data.doubleValue()));
	}
	/**
	 * Removes the first element encountered with the same quantized value
	 * @return the value in the removed tree node, or {@code null} if the tree does not contain an equivalent value
	 * @throws NullPointerException if {@code data} is {@code null}
	 */
	public Q remove(final Quantizable data) {
		Objects.requireNonNull(data, "Error: search term is null!");
		if (root == null) return null;
		else {
			BinaryNode<Q> removal = root.remove(data);
			if (removal == null) return null;
			// The root has no parent to relink, so its replacement is picked here by the same rule
			// BinaryNode.remove uses. The shorter child becomes the root and the other is inserted
			// under it.
			if (removal == root) {
				if (removal.l_child == null) root = removal.r_child;
				else if (removal.r_child == null) root = removal.l_child;
				else {
					root = removal.l_child.subtree_height() < removal.r_child.subtree_height() ?
							removal.l_child : removal.r_child;
					if (root == removal.l_child) root.insert(removal.r_child);
					else root.insert(removal.l_child);
				}
				if (root != null) root.parent = null;
			}
			// The value is read before the node is deconstructed.
			Q value = removal.data;
			removal.deconstruct();
			return value;
		}
	}
	@Override
	public void clear() {//deconstructs the nodes, then drops the root
		if (root == null) return;
		BinaryTreeInternalIterator<Q> binIntIter = new BinaryTreeInternalIterator<Q>(this);
		// next() finds the following node before returning the current one, so deconstructing the
		// returned node does not disturb the walk.
		BinaryNode<Q> node = binIntIter.next();
		while (binIntIter.hasNext()) {
			node.deconstruct();
			node = binIntIter.next();
		}
		root = null;
	}
	// returns an in-order iterator over the tree's elements
	@Override
	public Iterator<Q> iterator () {
		return new BinaryTreeIterator<Q>(this);
	}
	@Override
	public BinaryTree<Q> clone () {
		BinaryTree<Q> myClone = new BinaryTree<Q>();
		myClone.label = label;
		// An empty tree clones to an empty tree; the label String is shared.
		myClone.root = root == null ? null : root.clone();
		return myClone;
	}
	@Override
	public BinaryTree<Q> pseudoclone () {
		BinaryTree<Q> myClone = new BinaryTree<Q>();
		myClone.label = label;
		myClone.root = root == null ? null : root.pseudoclone();
		return myClone;
	}
	/**
	 * Puts all elements from the {@code BinaryTree} into the given array
	 * @param array an array of the same type as the BinaryTree's class
	 * @throws NullPointerException if {@code array} is {@code null}
	 * @throws ArrayIndexOutOfBoundsException if the array does not have enough indices to fill
	 */
	public void toArray(final Q[] array) {
		Objects.requireNonNull(array, "Error: array cannot be null!");
		// A short array fails before anything is written; a longer array keeps its trailing
		// entries.
		if (array.length < this.size()) throw new ArrayIndexOutOfBoundsException("Array parameter is not big enough for this tree!");
		int index = 0;
		// Elements are written in ascending quantized order.
		for (Q q : this) {
			array[index] = q;
			index++;
		}
	}
	/**
	 * Generates and returns an array of all elements of the {@code BinaryTree}
	 * @return an array of the BinaryTree elements
	 */
	@Override
	public Quantizable[] toArray () {
		Quantizable[] array = new Quantizable[this.size()];
		int index = 0;
		for (Q q : this) {
			array[index] = q;
			index++;
		}
		return array;
	}
	BinaryNode<Q> maximumNode () {
		if (root == null) return null;
		// The rightmost node holds the largest value; an empty tree gives null.
		BinaryNode<Q> trace_node = root;
		while (trace_node.r_child != null) trace_node = trace_node.r_child;
		return trace_node;
	}
	BinaryNode<Q> minimumNode () {
		if (root == null) return null;
		// The leftmost node holds the smallest value; an empty tree gives null.
		BinaryNode<Q> trace_node = root;
		while (trace_node.l_child != null) trace_node = trace_node.l_child;
		return trace_node;
	}
	@Override
	public String toString() {
		// Falls back to superToString when no label was set.
		return label != null ? label : superToString();
	}
}
