/*
 * Walks the nodes of a BinaryTree in ascending quantized order, starting at the tree's minimum
 * node and stepping through parent links, and yields the nodes themselves rather than their data.
 */
package assist.util.trees;

import assist.data.Quantizable;

import java.util.Iterator;

class BinaryTreeInternalIterator<Q extends Quantizable> implements Iterator<BinaryNode<Q>> {
	private final BinaryTree<Q> tree;
	private BinaryNode<Q> node;
	public BinaryTreeInternalIterator (final BinaryTree<Q> tree) {
		this.tree = tree;
		node = this.tree.minimumNode();
	}
	@Override
	public boolean hasNext() {
		if (node != null) return true;
		else return false;
	}
	@Override
	public BinaryNode<Q> next () {
		BinaryNode<Q> retval = node;
		node = findNextNode(node);
		return retval;
	}
	/**
	 * The in-order successor is the leftmost node of the right subtree when one exists. After the
	 * maximum, the climb reaches the root and returns null, which ends the iteration.
	 */
	private BinaryNode<Q> findNextNode(BinaryNode<Q> node) {
	    if (node.r_child != null) {
	        node = node.r_child;
	        while (node.l_child != null) {
	        	node = node.l_child;
	        }
	        return node;
	    }
	    else {
	        //climbs while coming up from a right subtree; the first ancestor reached from the left is next
	        while (node.parent != null && node == node.parent.r_child) {
	        	node = node.parent;
	        }
	        return node.parent;
	    }
	}
}
