package assist.fx;

import assist.ListLike;
import assist.base.ToolBase;
import assist.base.ToolBeltLimited;

import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.locks.ReentrantLock;

import javafx.scene.control.TextArea;

public class OutputConsole extends TextArea implements ToolBeltLimited,
		ListLike<String> {

	protected final int maxLines;
	private final StringBuilder displayBuilder = new StringBuilder();
	private final ReentrantLock lock = new ReentrantLock();
	private final ArrayBlockingQueue<String> lines;

	public OutputConsole(final int maxLines) {
		this(maxLines, "");
	}

	public OutputConsole(int maxLines, String text) {
		super(text == null ? "" : text);
		// ArrayBlockingQueue rejects a capacity below 1, so maxLines is raised to 1.
		if (maxLines < 1) {
			maxLines = 1;
		}
		this.maxLines = maxLines;
		setWrapText(true);

		lines = new ArrayBlockingQueue<String>(maxLines);
		if (text == null)
			text = "";
		// Non-empty initial text becomes the first stored line.
		if (text.length() > 0)
			lines.add(text);
	}

	public void displayText(final CharSequence text) {
		// The lock serialises displayText calls, since they share displayBuilder and the line
		// queue.
		lock.lock();
		try {
			add(text.toString());

			// Newest line ends up on top.
			displayBuilder.setLength(0);
			for (final String line : lines) {
				// Inserting at the front reverses the queue order, so the oldest line ends up
				// last, followed by a '\n'.
				displayBuilder.insert(0, line + '\n');
			}

			trimLastChar(displayBuilder);

			// Attempt to set the text.
			try {
				setText(displayBuilder.toString());
			} catch (final java.lang.Error e) {
				qerr("Set Text Error Caught!");
				qerr(text.toString());
			}
		} finally {
			lock.unlock();
		}
	}

	@Override
	public Iterator<String> iterator() {
		return lines.iterator();
	}

	/**
	 * Adds the specified line to the output console, dropping the oldest line
	 * when the console is already full.
	 */
	@Override
	public void add(final String str) {
		// When the queue is full, the oldest line is dropped so the new line always fits.
		if (lines.remainingCapacity() == 0) {
			lines.poll(); // Remove front of queue...
		}
		lines.add(str);
	}

	/**
	 * Clears the shown text and the kept lines, so the next displayText starts afresh.
	 */
	@Override
	public void clear() {
		lock.lock();
		try {
			lines.clear();
			super.clear();
		} finally {
			lock.unlock();
		}
	}

	@Override
	public String get(final int index) {
		int ii = 0;
		for (final String str : lines) {
			// Counts from the oldest line; a negative index returns the oldest, and an index past
			// the end returns null.
			if (ii >= index) {
				return str;
			}
			++ii;
		}
		return null;
	}

	@Override
	public String[] toArray() {
		return lines.toArray(new String[0]);
	}

	protected final static void qp(final Object value) {
		ToolBase.qp(value);
	}

	protected final static void qerr(final Object value) {
		ToolBase.qerr(value);
	}
}
