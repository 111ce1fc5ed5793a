/*
 * Tests for running external programs. A Script holds a command and its arguments, and run returns
 * the exit code while keeping stdout and stderr for later reads. A safety check rejects
 * destructive commands, Scripts.curl fetches a URL, and PythonScript runs a .py file with an
 * interpreter path that is held statically.
 */
package assist.script;

import static assist.TestConsole.capture;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.io.File;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import assist.base.FileToolBase;
import danger.UnsafeUnixScriptDanger;

class ScriptTest {

	/**
	 * JUnit supplies a fresh temporary directory for each test, so files from one test never reach
	 * another.
	 */
	@TempDir
	File dir;

	@Test
	void runsACommandAndChecksItsSafety() {
		Script echo = new Script("echo", "hello", "there");
		assertEquals(0, echo.run());
		// echo joins its arguments with spaces, and the captured output keeps the trailing
		// newline.
		assertEquals("hello there\n", echo.getStdOut());

		// ls exits non-zero for a path that does not exist, and runScript reports that as a
		// UnixShellException.
		assertThrows(UnixShellException.class, () -> Script.runScript("ls", new File(dir, "missing").getPath()));
		assertThrows(UnsafeUnixScriptDanger.class, () -> Script.verifySafety("rm", "-rf", "/"));
		// The uppercase command is refused too, and only when it is run.
		assertThrows(UnsafeUnixScriptDanger.class, () -> new Script("RM", "/").run());

		// The printf pads 0 to 200000 digits on stderr, more than a pipe buffer holds. The
		// preemptive timeout fails the test instead of hanging if the streams are not drained
		// while the process runs.
		Script loud = new Script("sh", "-c", "printf '%0200000d' 0 >&2; echo done");
		assertEquals(0, assertTimeoutPreemptively(Duration.ofSeconds(20), loud::run));
		assertEquals("done\n", loud.getStdOut());
		assertEquals(200000, loud.getStdErr().length());
	}

	@Test
	void curlReadsAFileUrl() {
		File page = new File(dir, "page.txt");
		FileToolBase.writeFileLines(page, "fetched");
		// A file: URI is fetched like any other URL, and the result ends with a newline.
		assertEquals("fetched\n", Scripts.curl(page.toURI().toString()));

		String copy = new File(dir, "copy.txt").getPath();
		// With a second argument, curl writes the fetched content to that path.
		Scripts.curl(page.toURI().toString(), copy);
		assertEquals("fetched", FileToolBase.getFileLines(copy)[0]);
	}

	@Test
	void runsAPythonScript() {
		File py = new File(dir, "join.py");
		FileToolBase.writeFileLines(py, "import sys", "print('-'.join(sys.argv[1:]))");

		PythonScript script = new PythonScript(py.getPath(), "a", "b");
		assertEquals(0, script.run());
		assertEquals("a-b\n", script.getStdOut());
		assertEquals(0, PythonScript.runPythonScript(py, "c"));

		File failing = new File(dir, "fail.py");
		FileToolBase.writeFileLines(failing, "import sys", "sys.stderr.write('bad')");
		// The script exits normally but writes to stderr, and that alone is expected to make the
		// run fail.
		assertThrows(PythonScriptException.class, () -> new PythonScript(failing.getPath()).run());
		assertThrows(PythonScriptException.class, () -> PythonScript.runScript(failing));

		File loud = new File(dir, "loud.py");
		FileToolBase.writeFileLines(loud, "import sys", "sys.stderr.write('x' * 200000)", "print('done')");
		// capture keeps whatever is printed during the failing run off the test console.
		assertTimeoutPreemptively(Duration.ofSeconds(20), () -> capture(() ->
				assertThrows(PythonScriptException.class, () -> new PythonScript(loud.getPath()).run())));
	}

	@Test
	void anEmptyPythonPathIsReported() {
		String path = PythonScript.getPythonPath();
		File py = new File(dir, "ok.py");
		FileToolBase.writeFileLines(py, "print(1)");
		// The interpreter path is static, so the finally block restores it to keep later tests
		// working.
		try {
			PythonScript.setPythonPath("");
			assertThrows(PythonPathNotFoundException.class, () -> new PythonScript(py.getPath()).run());
			assertThrows(PythonPathNotFoundException.class, () -> PythonScript.runPythonScript(py));
		} finally {
			PythonScript.setPythonPath(path);
		}
	}
}
