package assist.translation;

import assist.base.ToolBase;

import java.io.File;

public abstract class UnixShellTranslator extends ToolBase {
	/// Print statement.
	public static void echo(final Object val) {
		System.out.print(val);
	}
	
	/// Helper method.
	/// @return true if {@code f} is a regular file; a missing path or a directory gives false.
	public static boolean isPlain(final File f) {
		return f.isFile();
	}
}
