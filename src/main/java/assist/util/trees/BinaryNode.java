/*
 * Holds one value per node of a binary search tree ordered by quantized value, with smaller values
 * going left and equal or larger ones right, and with parent links kept so that removal and
 * in-order stepping can climb upward. Insertion, lookup and removal recurse down from whichever
 * node they are called on, picking a side by comparing quantized values. Each node compares and
 * hashes by its data's quantized value. Removal unlinks the matched node from its parent, but a
 * match with no parent is left for the caller to splice in.
 */
package assist.util.trees;

import assist.ActuallyCloneable;
import assist.Deconstructable;
import assist.base.ToolBase;
import assist.data.Quantizable;

import java.io.Serializable;

class BinaryNode<Q extends Quantizable> extends ToolBase implements ActuallyCloneable,
Deconstructable, Quantizable, Serializable {
	private static final long serialVersionUID = 1L;
	//the java serialization for BinaryNode object
	Q data;
	BinaryNode<Q> parent = null;
	BinaryNode<Q> l_child = null;
	BinaryNode<Q> r_child = null;
	BinaryNode () {}
	BinaryNode (final Q data) {
		this.data = data;
	}
	BinaryNode (final Q data, final BinaryNode<Q> parent) {
		this.data = data;
		this.parent = parent;
	}
	@Override
	public double quantize() {
		return data.quantize();
	}
	//inserts the given data according to the BinaryNode tree structure
	void insert (final Q data) {
		// Strict less-than sends ties right, so inserting 5 under a node holding 5 makes it the
		// right child; remove uses the same rule to tell which side of its parent a node sits on.
		if (data.quantize() < this.data.quantize()) {
			if (l_child == null) l_child = new BinaryNode<Q>(data, this);
			else l_child.insert(data);
		}
		else { //asserts data.quantize() >= that of this node
			if (r_child == null) r_child = new BinaryNode<Q>(data, this);
			else r_child.insert(data);
		}
	}
	//inserts the given BinaryNode according to the BinaryTree tree structure
	void insert (final BinaryNode<Q> dataNode) {
		if (dataNode.data.quantize() < data.quantize()) {
			// The attached node brings its whole subtree along and is placed by its own value
			// alone; it takes this node as its parent.
			if (l_child == null) (l_child = dataNode).parent = this;
			else l_child.insert(dataNode);
		}
		else { //asserts data.quantize() >= that of this node
			if (r_child == null) (r_child = dataNode).parent = this;
			else r_child.insert(dataNode);
		}
	}
	boolean contains(final Quantizable data) {
		// Checks the stored data for equality first, then falls back to a descent by quantized
		// value.
		if (this.data.equals(data)) return true;
		if (data.quantize() < this.data.quantize()) {
			if (l_child == null) return false;
			else return l_child.contains(data);
		}
		else {
			if (r_child == null) return false;
			else return r_child.contains(data);
		}
	}
	Q get(final double dataVal) {
		// Matches by exact double equality of quantized values. Equal values were inserted to the
		// right, so with duplicates this returns the one nearest the node where the search starts.
		if (dataVal == this.data.quantize()) return this.data;
		if (dataVal < this.data.quantize()) {
			if (l_child == null) return null;
			else return l_child.get(dataVal);
		}
		else {
			if (r_child == null) return null;
			else return r_child.get(dataVal);
		}
	}
	boolean contains(final double data) {
		if (data == this.data.quantize()) return true;
		if (data < this.data.quantize()) {
			if (l_child == null) return false;
			else return l_child.contains(data);
		}
		else {
			if (r_child == null) return false;
			else return r_child.contains(data);
		}
	}
	int subtree_size () {
		// Counts this node plus both subtrees recursively, so each call walks the whole subtree.
		int size = 1;
		if (l_child != null) size += l_child.subtree_size();
		if (r_child != null) size += r_child.subtree_size();
		return size;
	}
	int subtree_height () {
		int height = 0;
		if (l_child != null) height = l_child.subtree_height();
		if (r_child != null) height = max(height, r_child.subtree_height());
		// A leaf gives 1, and a node whose taller child subtree has height 2 gives 3.
		return height + 1;
	}
	@Override
	public BinaryNode<Q> clone() {
		BinaryNode<Q> myClone = new BinaryNode<Q>();
		// Data that is ActuallyCloneable is cloned and other data is shared by reference; children
		// are cloned recursively and pointed back at the copy, while the copy's own parent stays
		// null.
		if (data instanceof ActuallyCloneable) myClone.data = (Q) ( (ActuallyCloneable) data ).clone();
		else myClone.data = data;
		if (l_child != null) {
			myClone.l_child = l_child.clone();
			myClone.l_child.parent = myClone;
		}
		if (r_child != null) {
			myClone.r_child = r_child.clone();
			myClone.r_child.parent = myClone;
		}
		return myClone;
	}
	@Override
	public BinaryNode<Q> pseudoclone() {
		BinaryNode<Q> myClone = new BinaryNode<Q>();
		// Shares each data reference and copies only the node structure.
		myClone.data = data;
		if (l_child != null) {
			myClone.l_child = l_child.pseudoclone();
			myClone.l_child.parent = myClone;
		}
		if (r_child != null) {
			myClone.r_child = r_child.pseudoclone();
			myClone.r_child.parent = myClone;
		}
		return myClone;
	}
	BinaryNode<Q> remove (final Quantizable data) {
		// Returns the matched node itself, already unlinked from its parent. A node without a
		// parent is left for the caller to relink. Nodes match by quantized value.
		if (this.data.quantize() == data.quantize()) {
			if (l_child == null && r_child == null) {
				if (parent != null) {
					double parentDataVal = parent.data.quantize();
					// Because ties go right, a parent value at or below this node's value means
					// this node is the right child; a parent of 5 with a node of 5 gives right.
					if (parentDataVal <= this.quantize()) parent.r_child = null;
					else parent.l_child = null;
				}
				return this;
			} else if (l_child == null) {
				if (parent != null) {
					double parentDataVal = parent.data.quantize();
					if (parentDataVal <= this.quantize()) parent.r_child = r_child;
					else parent.l_child = r_child;
					r_child.parent = parent;
				}
				return this;
			} else if (r_child == null) {
				if (parent != null) {
					double parentDataVal = parent.data.quantize();
					if (parentDataVal <= this.quantize()) parent.r_child = l_child;
					else parent.l_child = l_child;
					l_child.parent = parent;
				}
				return this;
			}
			if (parent != null) {
				double parentDataVal = parent.data.quantize();
				// The child subtree with the smaller height becomes the new top and the other is
				// inserted beneath it. Left height 1 and right height 3 make the left child the
				// successor, and equal heights pick the right child.
				BinaryNode<Q> successor = l_child.subtree_height() < r_child.subtree_height() ? l_child : r_child;
				if (successor == l_child) l_child.insert(r_child);
				else r_child.insert(l_child);
				if (parentDataVal <= this.quantize()) parent.r_child = successor;
				else parent.l_child = successor;
				successor.parent = parent;
			}
			return this;
		}
		else {
			if (data.quantize() < this.data.quantize()) {
				if (l_child == null) return null;
				else return l_child.remove(data);
			}
			else {
				if (r_child == null) return null;
				else return r_child.remove(data);
			}
		}
	}
	@Override
	public int hashCode () {
		// Follows equals, which compares quantized values.
		return Double.hashCode(quantize());
	}
	@Override
	public boolean equals (final Object other) {
		// Any Quantizable or Number counts as equal when its value matches this node's quantized
		// value, whatever data it holds.
		if (other instanceof Quantizable) {
			Quantizable q_other = (Quantizable) other;
			if (q_other.quantize() == this.quantize()) return true;
			else return false;
		}
		else if (other instanceof Number) {
			Number num = (Number) other;
			if (num.doubleValue() == this.quantize()) return true;
			else return false;
		}
		else return false;
	}
	@Override
	public void deconstruct () {
		try {
			finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	@Override
	public String toString () {
		return data.toString();
	}
}
