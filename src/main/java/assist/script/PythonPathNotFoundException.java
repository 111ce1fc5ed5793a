/*
 * Signals that no Python interpreter path is set, and PythonScript.getPythonPath throws it when
 * the stored path is empty. resolveWithCommandLine lets a caller recover by asking the user for a
 * path.
 */
package assist.script;

import assist.exceptions.PathNotFoundException;

import java.util.Scanner;

public class PythonPathNotFoundException extends PathNotFoundException {
	private static final long serialVersionUID = 1L;

	public PythonPathNotFoundException() { }

	public PythonPathNotFoundException(final String message) {
		super(message);
	}

	public PythonPathNotFoundException(final Throwable cause) {
		super(cause);
	}

	public PythonPathNotFoundException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public PythonPathNotFoundException(final String msg, final Throwable cause, final boolean enableSuppression, final boolean writableStackTrace) {
		super(msg, cause, enableSuppression, writableStackTrace);
	}

	/**
	 * Stores the typed line as-is through PythonScript.setPythonPath. A later getPythonPath
	 * returns it, unless it is empty, in which case it throws again.
	 */
	public void resolveWithCommandLine() {
		final Scanner pyPathInput = new Scanner(System.in);
		qp("Please enter Python path manually, then press enter/return: ");
		final String path = pyPathInput.nextLine();
		PythonScript.setPythonPath(path);
		pyPathInput.close();
	}
}
