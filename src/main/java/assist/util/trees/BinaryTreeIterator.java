package assist.util.trees;

import assist.base.ToolBase;
import assist.data.Quantizable;

import java.util.Iterator;

/**
 * The tree iterator used in the {@link BinaryTree} class
 */
public class BinaryTreeIterator<Q extends Quantizable> extends ToolBase implements Iterator<Q> {
	private final BinaryTree<Q> tree;
	private BinaryNode<Q> node;
	public BinaryTreeIterator (final BinaryTree<Q> tree) {
		this.tree = tree;
		// Starts at the smallest value. An empty tree leaves node null, so hasNext() is false at
		// once.
		node = this.tree.minimumNode();
	}
	@Override
	public boolean hasNext() {
		if (node != null) return true;
		else return false;
	}
	@Override
	public Q next () {
		Q retval = node.data;
		// The successor is found through child and parent links, so the walk needs no stack.
		node = findNextNode(node);
		return retval;
	}
	private BinaryNode<Q> findNextNode(BinaryNode<Q> node) {
	    // With a right subtree, the successor is that subtree's leftmost node.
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
