package assist.fx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.beans.InvalidationListener;
import javafx.collections.ListChangeListener;
import javafx.collections.transformation.FilteredList;
import javafx.collections.transformation.SortedList;
import javafx.scene.canvas.Canvas;
import javafx.scene.image.WritableImage;
import javafx.scene.paint.Color;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FxTest {

	@BeforeAll
	static void startToolkit() {
		try {
			Platform.startup(() -> { });
		} catch (IllegalStateException alreadyStarted) {
			// one toolkit serves every test class
		}
	}

	/** Runs the code on the JavaFX application thread and returns its result. */
	private static <T> T onFx(Callable<T> code) throws Exception {
		FutureTask<T> task = new FutureTask<>(code);
		Platform.runLater(task);
		return task.get(10, TimeUnit.SECONDS);
	}

	@Test
	void listenersAndViewsHearEveryChange() {
		ObservableLabeledList<String> list = new ObservableLabeledList<>();
		List<String> heard = new ArrayList<>();
		int[] invalidated = { 0 };
		list.addListener((ListChangeListener<String>) change -> {
			while (change.next())
				heard.add(change.getFrom() + ":" + change.getRemoved() + "->" + change.getAddedSubList());
		});
		list.addListener((InvalidationListener) observable -> invalidated[0]++);
		FilteredList<String> startsWithA = new FilteredList<>(list, s -> s.startsWith("a"));
		SortedList<String> sorted = new SortedList<>(list, String::compareTo);

		list.add("bob");
		list.add("apple");
		list.set(0, "avocado");
		list.add(1, "ant");
		assertEquals(List.of("0:[]->[bob]", "1:[]->[apple]", "0:[bob]->[avocado]", "1:[]->[ant]"), heard);
		assertEquals(4, invalidated[0]);
		assertEquals(List.of("avocado", "ant", "apple"), startsWithA);

		list.remove("ant");
		list.setAll("cat", "axe", "bee");
		assertEquals(List.of("axe"), startsWithA);
		assertEquals(List.of("axe", "bee", "cat"), sorted);

		list.retainAll("cat", "bee");
		assertEquals(List.of("cat", "bee"), list);
		assertEquals(List.of(), startsWithA);
		assertFalse(list.equals("label"));
	}

	@Test
	void queueAndFloatingListTellTheirListeners() {
		ObservableLabeledQueue<String> queue = new ObservableLabeledQueue<>();
		FilteredList<String> view = new FilteredList<>(queue, s -> true);
		queue.add("a");
		queue.push("first");
		queue.addAll(List.of("b", "c"));
		assertEquals(List.of("first", "a", "b", "c"), view);
		queue.poll();
		queue.pop();
		queue.retainAll("a", "z");
		assertEquals(List.of("a"), view);
		assertFalse(queue.equals("label"));

		ObservableFloatingList<String> floating = new ObservableFloatingList<>();
		List<String> heard = new ArrayList<>();
		floating.addListener((ListChangeListener<String>) change -> {
			while (change.next())
				heard.add(String.valueOf(change.getAddedSubList()));
		});
		floating.add(0, "x");
		floating.set(1, "y");
		assertEquals(List.of("[x]", "[null]", "[y]"), heard);
	}

	/** Records each change as removed->added. */
	private static List<String> record(javafx.collections.ObservableList<String> list) {
		List<String> heard = new ArrayList<>();
		list.addListener((ListChangeListener<String>) change -> {
			while (change.next())
				heard.add(change.getRemoved() + "->" + change.getAddedSubList());
		});
		return heard;
	}

	@Test
	void floatingListWithAStartTellsTheElementsThatChanged() {
		assist.util.FloatingList<String> plain = new assist.util.FloatingList<>(3);
		plain.add("a");
		plain.add("b");
		ObservableFloatingList<String> fromThree = plain.toObservable();
		List<String> heard = record(fromThree);
		fromThree.add("c");
		fromThree.set(4, "B");
		assertEquals(List.of("[]->[c]", "[b]->[B]"), heard);

		ObservableFloatingList<String> fromMinusTwo = new ObservableFloatingList<>(-2);
		fromMinusTwo.setAll("m2", "m1", "z0", "p1");
		List<String> told = record(fromMinusTwo);
		fromMinusTwo.set(-1, "M");
		assertEquals(List.of("[m1]->[M]"), told);
	}

	@Test
	void sortAndReplaceAllAreTold() {
		ObservableLabeledList<String> list = new ObservableLabeledList<>();
		ObservableLabeledQueue<String> queue = new ObservableLabeledQueue<>();
		for (javafx.collections.ObservableList<String> each : List.of(list, queue)) {
			each.setAll("k", "b", "ab", "c");
			FilteredList<String> startsWithA = new FilteredList<>(each, s -> s.startsWith("a"));
			SortedList<String> sorted = new SortedList<>(each, String::compareTo);
			List<String> heard = record(each);
			java.util.Collections.sort(each);
			assertEquals(List.of("ab"), startsWithA);
			assertEquals(List.of("ab", "b", "c", "k"), sorted);
			each.replaceAll(String::toUpperCase);
			assertEquals(List.of(), startsWithA);
			assertEquals(List.of("AB", "B", "C", "K"), sorted);
			assertEquals(2, heard.size());
		}
	}

	@Test
	void outputConsoleShowsNewestLinesAndClears() throws Exception {
		OutputConsole console = onFx(() -> new OutputConsole(2));
		String shown = onFx(() -> {
			console.displayText("one");
			console.displayText("two");
			console.displayText("three");
			return console.getText();
		});
		assertEquals("three\ntwo", shown);
		assertEquals("two", console.get(0));

		String afterClear = onFx(() -> {
			console.clear();
			console.displayText("four");
			return console.getText();
		});
		assertEquals("four", afterClear);
	}

	@Test
	void paintableFillsACanvas() throws Exception {
		Color painted = onFx(() -> {
			Canvas canvas = new Canvas(4, 4);
			new Paintable(Color.RED).paintThis(canvas.getGraphicsContext2D(), 0, 0, 4, 4);
			WritableImage image = canvas.snapshot(null, null);
			return image.getPixelReader().getColor(2, 2);
		});
		assertEquals(Color.RED, painted);
		assertTrue(new Paintable(Color.RED).equals(new Paintable(Color.RED).clone()));
	}
}
