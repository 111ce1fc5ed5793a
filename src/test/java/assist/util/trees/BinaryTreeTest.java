/*
 * Tests a BinaryTree that orders Quantizable items by their quantized weight, covering in-order
 * iteration, lookups, removal and cloning. Each test builds a tree with the tree helper and reads
 * it back with walk, which lists the weights in iteration order.
 */
package assist.util.trees;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import assist.data.Quantizable;

class BinaryTreeTest {

	/** An element that equals only itself, so the tree must match it by value. */
	private static final class Item implements Quantizable {
		final double weight;

		Item(double weight) {
			this.weight = weight;
		}

		@Override
		public double quantize() {
			return weight;
		}
	}

	private static BinaryTree<Item> tree(double... weights) {
		BinaryTree<Item> tree = new BinaryTree<>();
		for (double weight : weights)
			tree.add(new Item(weight));
		return tree;
	}

	/**
	 * The walk stops after eleven entries, so a cycle in the tree's links ends the loop and fails
	 * the comparison instead of hanging the test.
	 */
	private static List<Double> walk(BinaryTree<Item> tree) {
		List<Double> seen = new ArrayList<>();
		for (Item item : tree) {
			seen.add(item.weight);
			if (seen.size() > 10)
				break;
		}
		return seen;
	}

	@Test
	void addWalkAndFind() {
		BinaryTree<Item> tree = tree(5, 3, 8, 1, 4, 7, 9);
		assertEquals(List.of(1.0, 3.0, 4.0, 5.0, 7.0, 8.0, 9.0), walk(tree));
		assertEquals(1.0, tree.minimum().weight);
		assertEquals(9.0, tree.maximum().weight);
		// Height counts levels: 5 is on top, 3 and 8 are below it, and 1, 4, 7 and 9 form the
		// third level.
		assertEquals(3, tree.height());
		assertEquals(4.0, tree.get(4).weight);
		assertNull(tree.get(6));
		assertTrue(tree.contains(new Item(7)));
		assertFalse(tree.contains(6.0));
	}

	@Test
	void removeKeepsTheWalkFinite() {
		BinaryTree<Item> tree = tree(5, 3, 7);
		assertEquals(5.0, tree.removeValue(5).weight);
		assertEquals(List.of(3.0, 7.0), walk(tree));

		// Node 5 here has two children, and its right child 7 has its own left child, 6, which
		// must still come out in order.
		BinaryTree<Item> deeper = tree(10, 5, 15, 3, 7, 12, 20, 6);
		assertEquals(5.0, deeper.removeValue(5).weight);
		assertEquals(List.of(3.0, 6.0, 7.0, 10.0, 12.0, 15.0, 20.0), walk(deeper));
		assertEquals(3.0, deeper.removeValue(3).weight);
		assertEquals(20.0, deeper.removeValue(20).weight);
		assertNull(deeper.removeValue(99));
		assertEquals(List.of(6.0, 7.0, 10.0, 12.0, 15.0), walk(deeper));
	}

	@Test
	void cloneWalksEveryNode() {
		BinaryTree<Item> tree = tree(3, 5, 7);
		BinaryTree<Item> clone = tree.clone();
		assertEquals(List.of(3.0, 5.0, 7.0), walk(clone));
		assertEquals(List.of(3.0, 5.0, 7.0), walk(tree.pseudoclone()));
		clone.removeValue(5);
		// The original still holds 5, so the clone owns separate nodes.
		assertEquals(List.of(3.0, 5.0, 7.0), walk(tree));
		assertEquals(List.of(3.0, 7.0), walk(clone));
	}
}
