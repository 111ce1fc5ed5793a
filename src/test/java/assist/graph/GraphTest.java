package assist.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class GraphTest {

	@Test
	void addTraverseAndDeleteNodes() {
		Node a = new Node("a"), b = new Node("b"), c = new Node("c");
		SimpleEdge<Node> ab = new SimpleEdge<>(a, b);
		new SimpleEdge<>(a, c);
		assertSame(b, ab.traverse(a));
		assertSame(a, ab.traverse(b));
		assertEquals(2, a.degree());

		Graph<Node> graph = new Graph<>();
		graph.addNode(a);
		graph.addNode(b);
		graph.addNode(c);
		graph.deleteNode(a);

		List<Node> left = new ArrayList<>();
		for (Node node : graph)
			left.add(node);
		assertEquals(List.of(b, c), left);
		assertEquals(0, a.degree());
		assertEquals(0, b.degree());
		assertEquals(0, c.degree());
		assertTrue(new HashSet<>(Set.of(new Node("n", 1))).contains(new Node("n", 2)));
	}
}
