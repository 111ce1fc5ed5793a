package assist.translation.python;

import assist.base.FileToolBase;
import assist.util.LabeledList;

import java.util.List;

/**
 * The file object that {@link PythonTranslator#open(String, String)} returns. Reads go to the file
 * at once; written text is kept until close, which appends it to the file. A "w" mode empties the
 * file when it is opened, as Python's does.
 */
public class PyFile extends FileToolBase {
	private final String filename;
	private final StringBuilder pending = new StringBuilder();

	public PyFile(String filename, String mode) {
		this.filename = filename;
		if (mode.startsWith("w"))
			writeFileLines(filename);
	}

	/**
	 * Returns the file's lines, each ended by a newline.
	 */
	public List<String> readlines() {
		List<String> lines = new LabeledList<String>();
		for (String line : getFileLines(filename))
			lines.add(line + "\n");
		return lines;
	}

	/**
	 * Returns the whole text of the file.
	 */
	public String read() {
		return String.join("", readlines());
	}

	/**
	 * Keeps the text to be appended to the file on close.
	 */
	public void write(String text) {
		pending.append(text);
	}

	/**
	 * Appends the written text to the file, ending its last line.
	 */
	public void close() {
		if (pending.length() > 0)
			appendFileLines(filename, (Object[]) pending.toString().split("\n"));
		pending.setLength(0);
	}
}
