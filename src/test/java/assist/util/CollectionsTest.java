/*
 * Tests for the util collections. They cover labeled and ordered lists, sets and hashes, two-way
 * and multi-key maps, and FloatingList with its observable form, whose indices start at a chosen
 * offset. They also check the random-access iterator, weighted random draws and bit lists read as
 * numbers. Each test builds its own collections.
 */
package assist.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import assist.exceptions.ObjectNotFoundException;
import assist.fx.ObservableFloatingList;
import assist.numerical.Decimal;

class CollectionsTest {

	@Test
	void labeledListsAndHashes() {
		LabeledList<String> list = new LabeledList<>("names");
		// Adding past the end pads with nulls: index 2 on an empty list gives null, null, "c".
		list.add(2, "c");
		assertEquals(Arrays.asList(null, null, "c"), new ArrayList<>(list));
		// pop removes and returns the last element.
		assertEquals("c", list.pop());
		// toString gives the label, not the contents.
		assertEquals("names", list.toString());

		// A duplicate keeps only its last position: a, b, a, c becomes b, a, c.
		ListSet<String> set = new ListSet<>(List.of("a", "b", "a", "c"));
		assertEquals(List.of("b", "a", "c"), new ArrayList<>(set));
		// Adding a present element returns false but moves it to the end: b, a, c becomes a, c, b.
		assertFalse(set.add("b"));
		assertEquals(List.of("a", "c", "b"), new ArrayList<>(set));
		// set returns the element it replaced.
		assertEquals("a", set.set(0, "z"));
		assertEquals(List.of("z", "c", "b"), new ArrayList<>(set));

		LabeledHash<String, Integer> hash = new LabeledHash<>();
		// Iteration follows key order, not insertion order: "b" was put first, but "a" comes out
		// first.
		hash.put("b", 2);
		hash.put("a", 1);
		List<String> keys = new ArrayList<>();
		for (Pair<String, Integer> pair : hash)
			keys.add(pair.x + pair.y);
		assertEquals(List.of("a1", "b2"), keys);

		DoubleHash<String, Integer> twoWay = new DoubleHash<>();
		twoWay.put("k", 1);
		// Putting the same key again replaces the value and drops the reverse link from 1.
		twoWay.put("k", 2);
		assertNull(twoWay.getKey(1));
		assertEquals("k", twoWay.getKey(2));
		// By default a null value is rejected. The (null, true) constructor admits null keys and
		// values, and equality then compares the contents.
		assertThrows(NullPointerException.class, () -> twoWay.put("n", null));
		DoubleHash<String, Integer> nullable = new DoubleHash<>(null, true), same = new DoubleHash<>(null, true);
		for (DoubleHash<String, Integer> each : List.of(nullable, same)) {
			each.put("n", null);
			each.put(null, 5);
		}
		assertEquals(nullable, same);

		LinkingHash<String, Integer> links = new LinkingHash<>();
		links.put("a", 1);
		// Every value put under a key is kept, and size counts values, so it is 3, not 2.
		links.put("a", 2);
		links.put("b", 3);
		assertEquals(Set.of(1, 2), Set.copyOf(links.get("a")));
		assertEquals(3, links.size());

		MultiParserHash<Integer> parser = new MultiParserHash<>();
		// Several string keys map to one value, and getKeys returns all of them.
		parser.put(7, "seven", "7", "vii");
		assertEquals(7, parser.get("vii"));
		assertEquals(Set.of("seven", "7", "vii"), Set.of(parser.getKeys(7)));

		LabeledQueue<String> queue = new LabeledQueue<>();
		queue.add(1, "b");
		assertEquals("b", queue.pop());
		LabeledSet<String> labeledSet = new LabeledSet<>("s");
		// The repeated "x" is stored once, so the size is 2.
		labeledSet.addAll("x", "x", "y");
		assertEquals(2, labeledSet.size());
		ObjectList objects = new ObjectList();
		// getFirstString and getFirstInt skip elements of other types, so 1.5 is passed over.
		objects.addAll(1.5, "word", 4);
		assertEquals("word", objects.getFirstString());
		assertEquals(4, objects.getFirstInt());

		Pair<Decimal, String> pair = new Pair<>(new Decimal(1), "s");
		Pair<Decimal, String> copy = pair.clone();
		assertEquals(pair, copy);
		// The clone copies x as well, so the two pairs are equal but do not share the Decimal.
		assertNotSame(pair.x, copy.x);
		assertTrue(new HashSet<>(Set.of(new Pair<>("a", 1))).contains(new Pair<>("a", 1)));
	}

	@Test
	void offsetListsFromANonZeroStart() {
		// Indices start at 2, and size counts up to the highest index plus one: 2 + 3 = 5.
		FloatingList<String> list = new FloatingList<>(2);
		list.add(2, "a");
		list.add(3, "b");
		list.add(4, "c");
		assertEquals("b", list.get(3));
		assertEquals(5, list.size());
		assertEquals(3, list.indexOf("b"));
		assertTrue(list.contains("c"));
		assertFalse(list.contains("z"));
		// A missing element makes indexOf throw, while contains returns false.
		assertThrows(ObjectNotFoundException.class, () -> list.indexOf("z"));
		// swap takes floating indices, not storage positions.
		list.swap(2, 3);
		assertEquals("b", list.get(2));
		assertEquals("a", list.get(3));

		// The observable copy keeps the same starting index.
		ObservableFloatingList<String> observable = list.toObservable();
		assertEquals(2, observable.startsAt());
		assertEquals("c", observable.get(4));
		assertFalse(observable.contains("z"));

		// The list now reads b, a, c from index 2. next returns the element under the cursor and
		// moves up: b at 2, then a at 3, leaving the cursor at 4. prev returns the element under
		// the cursor and moves down: c at 4, then a at 3.
		RandomAccessListIterator<String> walker = new RandomAccessListIterator<>(list, 2);
		assertEquals("b", walker.next());
		assertEquals("a", walker.next());
		assertEquals("c", walker.prev());
		assertEquals("a", walker.prev());

		ObservableFloatingList<String> empty = new ObservableFloatingList<>();
		empty.add(0, "x");
		assertEquals(1, empty.size());
		// Adding at 0, below the start of 2, moves the start down to 0.
		list.add(0, "first");
		assertEquals(0, list.startsAt());
		assertEquals("first", list.get(0));
	}

	@Test
	void listSetSetOfAPresentElementWritesOverTheOneAtIndex() {
		ListSet<String> same = new ListSet<>(List.of("a", "b", "c"));
		// Setting an element at the index it already holds leaves the list unchanged and returns
		// it.
		assertEquals("b", same.set(1, "b"));
		assertEquals(List.of("a", "b", "c"), same);
		ListSet<String> moved = new ListSet<>(List.of("a", "b", "c", "d"));
		// "a" already sits at 0. Setting it at 2 removes the old "a", writes over "c" and returns
		// "c", leaving b, a, d.
		assertEquals("c", moved.set(2, "a"));
		assertEquals(List.of("b", "a", "d"), moved);
	}

	@Test
	void negativeStartAddsWithoutPadding() {
		// Starting at -3 and filling -3..1, size is the highest index plus one, 2, while
		// actualSize counts all 5 stored elements.
		FloatingList<Integer> list = new FloatingList<>(-3);
		for (int i = -3; i <= 1; i++)
			list.add(i, i * 10);
		assertEquals(2, list.size());
		assertEquals(5, list.actualSize());
		assertEquals(10, list.get(1));
	}

	@Test
	void addBelowTheStartKeepsTheOthersIndices() {
		FloatingList<String> list = new FloatingList<>();
		ObservableFloatingList<String> observable = new ObservableFloatingList<>();
		for (List<String> each : List.<List<String>>of(list, observable)) {
			each.add("a");
			each.add("b");
			// Adding at -1, below the start of 0, prepends "z" and lowers the start, so "a" and
			// "b" keep indices 0 and 1.
			each.add(-1, "z");
		}
		assertEquals(List.of("z", "a", "b"), new ArrayList<>(list));
		assertEquals("a", list.get(0));
		assertEquals(List.of("z", "a", "b"), new ArrayList<>(observable));
		assertEquals("b", observable.get(1));
	}

	@Test
	void floatingListsAreEqualByStartAndElements() {
		FloatingList<String> list = new FloatingList<>(2);
		list.add(2, "a");
		list.add(3, "b");
		// Equality needs the same start and the same elements. shifted holds the same values from
		// index 2 on but starts at 1 with a null, so it differs.
		assertEquals(list, list.clone());
		FloatingList<String> other = new FloatingList<>(2);
		other.add(2, "a");
		other.add(3, "x");
		assertFalse(list.equals(other));
		FloatingList<String> shifted = new FloatingList<>(1);
		shifted.add(1, null);
		shifted.add(2, "a");
		shifted.add(3, "b");
		assertFalse(list.equals(shifted));
		assertEquals(list.toObservable(), list.toObservable());
	}

	@Test
	void weightedListReweighsAfterEveryRemoval() {
		Decimal three = new Decimal(3), one = new Decimal(1), two = new Decimal(2);
		WeightedList<Decimal> weighted = new WeightedList<>();
		// Each Decimal is also its own weight. After removing 2, the draws are between 3 and 1,
		// with 3 expected about 3/4 of the time, around 450 of 600 against 150.
		weighted.addAll(three, two, one);
		weighted.remove(two);
		int threes = 0, ones = 0;
		for (int draw = 0; draw < 600; draw++) {
			Decimal drawn = weighted.getRandomEntry();
			threes += drawn == three ? 1 : 0;
			ones += drawn == one ? 1 : 0;
		}
		assertEquals(600, threes + ones);
		assertTrue(threes > 2 * ones);
		// After clear, a single entry must be drawn every time.
		weighted.clear();
		weighted.add(two);
		for (int draw = 0; draw < 50; draw++)
			assertEquals(two, weighted.getRandomEntry());
	}

	@Test
	void weightedListCountsFractionalWeights() {
		WeightedList<Decimal> weighted = new WeightedList<>();
		// Fractional weights still count: each 0.5 is drawn half the time, so 200 draws almost
		// surely reach the second one.
		assertTrue(weighted.addAll(new Decimal(0.5), new Decimal(0.5)));
		assertEquals(2, weighted.size());
		boolean second = false;
		for (int draw = 0; draw < 200 && !second; draw++)
			second = weighted.getRandomEntry() == weighted.get(1);
		assertTrue(second);
		// A null element is rejected when added.
		assertThrows(NullPointerException.class, () -> weighted.add(null));
	}

	@Test
	void bitListsQuantizeAndCompare() {
		BitList bits = new BitList(8);
		bits.set(0);
		bits.set(3);
		// quantize reads the bits as a binary number with bit i worth 2^i: bits 0 and 3 give 1 + 8
		// = 9, and bits 1 and 2 give 2 + 4 = 6, matching the single long word.
		assertEquals(9.0, bits.quantize());
		assertFalse(bits.equals("label"));
		assertEquals(bits, bits.clone());

		LabeledBitSet set = new LabeledBitSet(64, "flags");
		set.set(1);
		set.set(2);
		assertEquals(6.0, set.quantize());
		assertArrayEquals(new long[] { 6 }, set.toLongArray());
	}
}
