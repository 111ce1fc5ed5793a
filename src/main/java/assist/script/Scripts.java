package assist.script;

import assist.base.FileToolBase;

import java.util.Objects;

public final class Scripts extends FileToolBase {

	private Scripts() { }

	/**
	 * Retrieves the website whose URL is url and returns its contents.
	 * @param url
	 */
	public static final String curl(final String url) {
		// Empty messages mean nothing is printed on success.
		return curl(url, "", "");
	}

	/**
	 * Retrieves the website whose URL is url, and writes the site's contents into the file whose path is filename.
	 * @param url
	 * @param filename - A file to write the site's contents to. File name must be specified!
	 */
	public static final void curl(final String url, final String filename) {
		curl(url, filename, "", "");
	}

	/**
	 * Retrieves the website whose URL is url, but doesn't print anything unless the script fails.
	 * @param url
	 * @param successMsg - Prints this message if the script returns 0, but does not save this message.
	 * @param failMsg - Prints this message if the script returns a nonzero value.
	 */
	public static final String curl(final String url, final String successMsg, final String failMsg) {
		int retval = 0;
		String stdOut = "";
		String stdErr = "";
		// The -s flag silences curl's progress meter, so standard output holds only the fetched
		// content.
		final Script curlScript = new Script("curl", "-s", url);
		retval = curlScript.run();
		stdOut = curlScript.getStdOut();
		stdErr = curlScript.getStdErr();

		// An empty message is skipped. Captured output is printed only on failure.
		if(retval == 0) {
			if(!successMsg.equals("")) qp(successMsg);
		} else {
			if(!failMsg.equals("")) qp(failMsg);
			if(!stdOut.equals("")) qp(stdOut);
			if(!stdErr.equals("")) qp(stdErr);
		}
		// Standard output is returned whatever the exit code, so on failure it may be partial or
		// empty.
		return stdOut;
	}

	/**
	 * Retrieves the website whose URL is url, and writes the site's contents into the file whose path is filename, and doesn't print anything unless the script fails.
	 * @param url
	 * @param filename - A file to write the site's contents to.  File name must be specified!
	 * @param successMsg - Prints this message if the script returns 0, but does not save this message.
	 * @param failMsg - Prints this message if the script returns a nonzero value.
	 */
	public static final void curl(final String url, final String filename, final String successMsg, final String failMsg) {
		// Checked before fetching, so a null filename never starts a download.
		Objects.requireNonNull(filename, "A filename must be specified!");
		writeFileLines(filename, curl(url, successMsg, failMsg));
	}
}
