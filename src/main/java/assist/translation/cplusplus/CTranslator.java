package assist.translation.cplusplus;

import assist.base.FileToolBase;
import assist.exceptions.FileNotFoundRuntimeException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * Translation of the C standard library.
 */
public abstract class CTranslator extends FileToolBase {
	/**
	 * Aliases kept so translated calls such as fprintf(stderr, ...) resolve to the JVM's standard
	 * streams.
	 */
	public static final PrintStream stdout = System.out;
	public static final PrintStream stderr = System.err;
	
	/// Static booleans.
	public static final int FALSE = 0;
	public static final int TRUE = 1;
	
	/// Libc macros.
	public static final int EXIT_SUCCESS = 0;
	public static final int EXIT_FAILURE = 1;
	public static final int EOF = -1;
	public static final int NULL = 0;
	
	/// Exit
	public static final void exit(final int status) {
		// System.exit does not return normally, so statements after a call to exit never run.
		System.exit(status);
	}
	
	/// Stdio#printf.
	public static final void printf(final Locale loc, final String format, final Object... vargs) {
		System.out.printf(loc, format, vargs);
	}
	
	/// Stdio#printf.
	public static final void printf(final String format, final Object... vargs) {
		System.out.printf(format, vargs);
	}
	
	/// Stdio#printf.
	public static final void printf(final PrintStream out, final String format, final Object... vargs) {
		out.printf(format, vargs);
	}
	
	/// Stdio#fprintf.
	public static final void fprintf(final PrintStream out, final String format, final Object... vargs) {
		out.printf(format, vargs);
	}
	
	public static final void fprintf(final File dest, final String format, Object... vargs) {
		PrintWriter out = null;
		try {
			// Append mode creates the file if absent and keeps earlier output, which lets repeated
			// calls on the same File accumulate text.
			out = new PrintWriter(new FileOutputStream(dest.getPath(), true));
		} catch (FileNotFoundException e) {
			// The checked FileNotFoundException is rewrapped unchecked so the method keeps a
			// C-like signature with no throws clause.
			throw new FileNotFoundRuntimeException(e.getMessage());
		}
		try {
			out.printf(format, vargs);
		} finally {
			// Closing in finally flushes the text and releases the handle even when printf throws
			// on bad format arguments.
			out.close();
		}
	}
	
	/// Stdio#fclose.
	public static final void fclose(final File f) { 
		//Does nothing.
	}
		
	/// Stdio#fopen.
	public static final File fopen(String path) {
		// No file is opened or checked here; a bad path only fails later, when fprintf or fputs
		// writes to it.
		return new File(path);
	}

	/// Stdio#fopen; the mode is ignored.
	public static final File fopen(String path, String mode) {
		return new File(path);
	}
	
	/// Stdio#fputs, appends the line to the file
	public static final void fputs(String line, File out) {
		PrintWriter p = null;
		try {
			p = new PrintWriter(new FileOutputStream(out.getPath(), true));
		} catch (FileNotFoundException e) {
			throw new FileNotFoundRuntimeException(e.getMessage());
		}
		// write adds no line separator, unlike puts below, so callers append their own newline.
		p.write(line);
		p.close();
	}
	
	/// Stdio#puts prints like java's println. 
	public static final void puts(String line) {
		System.out.println(line);
	}
	
	/// String#length
	public static final int strlen(final String s) {
		return s.length();
	}
	
	
	/// String#length
	public static final int strlen(final char[] s) {
		return s.length;
	}
	
	/// memcpy
	public static final char[] j_memcpy(char[] dest, char[] src, int num) {
		// Copies num chars from index 0 of each array; num larger than either length throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < num; i++) {
			dest[i] = src[i];
		}
		return dest;
	}
	
	
	
	/// String#atoi
	public static final int atoi(final String in) {
		// Non-numeric text such as "12a" throws NumberFormatException instead of yielding a
		// partial value.
		return Integer.parseInt(in);
	}

	
	/// String#atof
	public static final float atof(final String in) {
		return Float.parseFloat(in);
	}
	
	/// String#atof
	public static final float atof(final char in) {
		return Float.parseFloat(in+"");
	}
	
	/// String#isalpha
	public static final boolean isalpha(final int c) {
		return Character.isAlphabetic(c);
	}
	
	/// String#strstr
	public static final String strstr(final char[] value, final char[] str) {
		return strstr(new String(value), new String(str));
	}
	
	/// String#strstr
	public static final String strstr(final char[] value, final String str) {
		return strstr(new String(value), str);
	}
	
	/// String#strstr
	public static final String strstr(final String value, final char[] str) {
		return strstr(value, new String(str));
	}
	
	
	/// String#strstr, returns str if value contains it, else null
	public static final String strstr(final String value, final String str) {
		// Returns the needle itself, not the remainder of value from the match; an empty str is
		// always contained, so it comes back as the empty string.
		if (value.contains(str)) {
			return str;
		} else {
			return null;
		}
	}
	
	/**
	 * Answers equality only, not ordering: two nulls count as equal and a single null as unequal.
	 */
	public static final boolean strcmp(final String one, final String two) {
		if (one == null && two == null) {
			return true;
		} else if (one == null || two == null) {
			return false;
		} else {
			return one.equals(two);
		}
	}
	
	/// String#strcpy, like strncpy
	public static final char[] j_strncpy(char[] dest, char[] src, int num) {
		return j_strncpy(dest, 0, src, 0, num);
	}
	
	/// strpbrk, returns the index of the first char of str1 found in str2, else -1
	public static final int j_strpbrk(final String str1, final String str2) {
		for (int i = 0; i < str1.length(); i++) {
			// Returns the position in str1, so ("hello", "xl") gives 2, the index of the first
			// 'l'.
			if (str2.contains(str1.charAt(i) + "")) {
				return i;
			}
		}
		return -1;
	}
	
	/// memcmp, true if the first size chars are equal
	public static boolean memcmp(final char[] block1, final char[] block2, final int size) {
		// Compares only the first size chars; a size beyond either array's length throws.
		for (int i = 0; i < size; i++) {
			if (block1[i] != block2[i]) {
				return false;
			}
		}
		return true;
	}
	
	/// String#strcpy, char[] <== String
	public static final char[] j_strncpy(char[] dest, String src, int num) {
		return j_strncpy(dest, 0, src.toCharArray(), 0, num);
	}
	
	/// String#strcpy, char[] <== char[]
	public static final char[] j_strncpy(char[] dest, int dest_offset, char[] src, int num) {
		return j_strncpy(dest, dest_offset, src, 0, num);
	}
	
	/// String#strcpy
	public static final char[] j_strncpy(char[] dest, String src, int src_offset, int num) {
		return j_strncpy(dest, 0, src.toCharArray(), src_offset, num);
	}
	
	/// String#strcpy
	public static final char[] j_strncpy(char[] dest, char[] src, int src_offset, int num) {
		return j_strncpy(dest, 0, src, src_offset, num);
	}
	
	/// String#strcpy
	public static final char[] j_strncpy(char[] dest, int dest_offset, char[] src, int src_offset, int num) {
		// Both offsets are added to the loop index, so dest must hold dest_offset + num chars and
		// src must hold src_offset + num, or an index exception is thrown mid-copy with dest
		// partly written.
		for (int i = 0; i <  num; i++) {
			dest[dest_offset+i] = src[src_offset+i];
		}
		return dest;
	}
	
	public static final boolean strcmp(final String a, final char[] b) {
		// toCharArray runs before any null check, so a must not be null here, though b may be.
		return strcmp(a.toCharArray(), b);
	}
	
	/// str#compare
	public static final boolean strcmp(final char[] a, final char[] b) {
		if (a == null && b == null) {
			return true;
		} else if (a == null || b == null) {
			return false;
		} else {
			// Arrays of different length differ at once, even when one is a prefix of the other.
			if (a.length != b.length) {
				return false;
			} else {
				for (int i = 0; i < a.length; i++) {
					if (a[i] != b[i]) {
						return false;
					}
				}
				return true;
			}
		}
	}
	
	public static final boolean isspace(final int ch) {
		// As in C: space, tab, newline, vertical tab, form feed and carriage return.
		return Character.isWhitespace(ch);
	}

	public static final boolean isxdigit(final int x) {
		if (Character.isDigit(x)) {
			return true;
		} else {
			// Digits were handled above, so only a to f in either case pass here; the cast keeps
			// the low 16 bits of x.
			final char c = Character.toLowerCase((char) x);
			if (c == 'a' || c == 'b' || c == 'c' || c == 'd' || c == 'e' || c == 'f') {
				return true;
			} else {
				return false;
			}
		}
	}
		
	/// putchar
	public static final void putchar(char c) {
		System.out.print(c);
	}
	
	/// fputs
	public static final void fputs(final String s, final PrintStream out) {
		out.print(s);
	}
	
	/// fputc
	public static final void fputc(final char c, final PrintStream out) {
		out.print(c);
	}
	
    public static final void verifyFloatArraySize(final float[][] a, int x, int y) {
        if (a.length != x) {
            throw new MalformedCArrayException("Bad Array Size!");
        }

        // Every row is checked, so a jagged array with rows of lengths 3 and 2 fails on the second
        // row when y is 3.
        for (float[] f : a) {
            if (f.length != y) {
                throw new MalformedCArrayException("Bad Array Size!");
            }
        }
    }

    public static final void verifyIntArraySize(final int[][] a, int x, int y) {
        // Same shape check as verifyFloatArraySize, for int arrays: new int[2][3] passes with x =
        // 2 and y = 3.
        if (a.length != x) {
            throw new MalformedCArrayException("Bad Array Size!");
        }

        for (int[] f : a) {
            if (f.length != y) {
                throw new MalformedCArrayException("Bad Array Size!");
            }
        }
    }
	
	///toupper
	public static final char toupper(final char c) {
		return Character.toUpperCase(c);
	}
	
	
	///tolower
	public static final char tolower(final char c) {
		return Character.toLowerCase(c);
	}
	
	
	///isgraph: printable characters other than space, as in the C locale
	public static final boolean isgraph(final char c) {
		// Accepts the ASCII range from '!' through '~', so space, control chars and non-ASCII
		// chars give false.
		return c > ' ' && c <= '~';
	}
	
	
	///isalnum
	public static final boolean isalnum(final char c) {
		return Character.isLetterOrDigit(c);
	}
	
	
	///isupper
	public static final boolean isupper(final char c) {
		return Character.isUpperCase(c);
	}

	
	///islower
	public static final boolean islower(final char c) {
		return Character.isLowerCase(c);
	}
	
	
	///isdigit
	public static final boolean isdigit(final char c) {
		return Character.isDigit(c);
	}
	

	///math.h
	public static final double sqrt(final double d) {
		return Math.sqrt(d);
	}

	
	///math.h
	public static final double acos(final double d) {
		return Math.acos(d);
	}
	
	
	///math.h
	public static final double log(final double d) {
		return Math.log(d);
	}

	
	///math.h
	public static final double sin(final double d) {
		return Math.sin(d);
	}
	
	
	///math.h
	public static final double cos(final double d) {
		return Math.cos(d);
	}
	
	
	///math.h
	public static final double exp(final double d) {
		return Math.exp(d);
	}
	
	
	/// String method: strncmp
	public static final int strncmp(final char[] str1, final char[] str2, final int num) {
		return strncmp(new String(str1), new String(str2), num);
	}
	
	
	/// String method: strncmp
	public static final int strncmp(final char[] str1, final String str2, final int num) {
		return strncmp(new String(str1), str2, num);
	}
	
	
	/// String method: strncmp
	public static final int strncmp(final String str1, final char[] str2, final int num) {
		return strncmp(str1, new String(str2), num);
	}
	
	
	/// String method: strncmp
	public static final int strncmp(final String str1, final String str2, final int num) {
		// Each string is cut to at most num chars before compareTo, so ("abcd", "abxy", 2) gives
		// 0, and ("abc", "abd", 3) gives 'c' - 'd', which is -1.
		final int end1 = min(str1.length(), num);
		final int end2 = min(str2.length(), num);
		return str1.substring(0, end1).compareTo(str2.substring(0, end2));
	}

	
	///dummy method
	public static final void newMethod() {
	}
	
	/// String method: strmcpy
	public static final void strmcpy(final char[] dst, final char[] src, final int num) {
		for (int i = 0; i < num; i++) {
			dst[i] = src[i];
		}
	}
	
	/// String method: strmcpy
	public static final String strmcpy(final String source, final int num) {
		// A num greater than the source length throws StringIndexOutOfBoundsException.
		return source.substring(0, num);
	}
	
	/// Stdio::sprintf
	public static final int sprintf(final char[] dst, final String src, final Object... objs) {
		// String.formatted applies the format; only as many chars as dst holds are copied, and no
		// terminator is written.
		final String temp = src.formatted(objs);
		final int end = min(dst.length, temp.length());
		System.arraycopy(temp.toCharArray(), 0, dst, 0, end);
		// Returns the full formatted length even when truncated: a four-char dst with "%d-%d" and
		// 12, 34 receives "12-3" and the result is 5.
		return temp.toCharArray().length;
	}
	
	/// String method: strcpy
	public static final void strcpy(final char[] dst, final String src) {
		final int end = min(dst.length, src.length());
		// Copies the smaller of the two lengths and leaves the rest of dst unchanged, so chars
		// left from an earlier, longer value remain.
		System.arraycopy(src.toCharArray(), 0, dst, 0, end);
	}
	
	public static final void strcpy(final char[] dst, final char[] src) {
		final int end = min(dst.length, src.length);
		System.arraycopy(src, 0, dst, 0, end);
	}
}
