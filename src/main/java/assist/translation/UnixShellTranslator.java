package assist.translation;

import assist.base.ToolBase;
import assist.script.Script;

import java.io.File;

public abstract class UnixShellTranslator extends ToolBase {
	/// Print statement.
	public static void echo(final Object val) {
		System.out.print(val);
	}
	
	/// Helper method.
	/// @return true if the {@code file -i} output for {@code f} reports "regular".
	public static boolean isPlain(final File f) {
		final Script s = new Script("file", "-i", f.getPath());
		s.run();
		
		// Runs the external "file -i" command; a missing file gives false rather than an
		// exception.
		if (s.getStdOut().contains("(No such file or directory)")) {
			return false;
		}
		
		return s.getStdOut().contains("regular");
	}
}
