package assist.base;

import assist.exceptions.FileNotFoundRuntimeException;
import assist.exceptions.IORuntimeException;
import assist.util.LabeledList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * File helpers. Read failures are rethrown as runtime exceptions, while write and append failures
 * are only printed.
 */
public abstract class FileToolBase extends ToolBase {
	
	/**
	 * Check to see if this file exists
	 * 
	 * @param filename	a pathname to a file
	 * @return			true if the specified file exists
	 */
	public static final boolean fileExists(String filename) {
		File file = new File(filename);
		return file.exists();
	}

	/**
	 * Check to see if the file at this pathname has (almost) no content
	 * 
	 * @param filename	a pathname
	 * @return			true if the file's length is less than two bytes (including a file that doesn't exist)
	 */
	public static final boolean isBlank(String filename) {
		File file = new File(filename);
		
		// File.length() is 0 for a missing file, so a missing file counts as blank. So does a file
		// of a single byte.
		if(file.length() < 2) {
			return true;
		}
		
		return false;
	}

	
	/**
	 * Reads in a file line by line as a String array.
	 * 
	 * @param file
	 * @return
	 */
	public static final String[] getFileLines(File file) {
		return getFileLines(file.getPath());
	}
	
	/**
	 * Reads in a file line by line as a String array.
	 * 
	 * @param filename		filename to read
	 * @return				get all lines of this File
	 */
	public static final String[] getFileLines(String filename) {
		String[] retVal = null;
		ArrayList<String> fileLines = new ArrayList<>();
		
		try {
			// Lines are returned without their terminators.
			BufferedReader reader = new BufferedReader(new FileReader(filename));
			
			String line = reader.readLine();
			
			while(line != null) {
				fileLines.add(line);
				line = reader.readLine();
			}
			
			reader.close();
		} catch (FileNotFoundException e) {
			throw new FileNotFoundRuntimeException(e);
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
		
		retVal = new String[fileLines.size()];
		fileLines.toArray(retVal);
		
		return retVal;
	}
	
	/**
	 * Prints the requested variables after invoking their toString() methods
	 * 
	 * @param filename	remove the (file) and write these lines into it
	 * @param lines		the list of lines to write into this file
	 */
	public static final void writeFileLines(String filename, Object... lines) {
		LabeledList<Object> list = new LabeledList<>();
		// The varargs are gathered into a list so the Iterable path does the writing.
		list.addAll(lines);
		
		writeFileLinesInternal(new File(filename), list);
	}

	/**
	 * Prints the requested variables after invoking their toString() methods
	 * 
	 * @param file		remove the (file) and write these lines into it
	 * @param lines		the list of lines to write into this file
	 */
	public static final void writeFileLines(File file, Object... lines) {
		LabeledList<Object> list = new LabeledList<>();
		list.addAll(lines);
		
		writeFileLinesInternal(file, list);
	}
	
	/**
	 * Wipe the provided file and write these lines into it
	 * 
	 * @param filename	remove the (file) and write these lines into it
	 * @param lines		the list of lines to be written into "filename"
	 */
	public static final void writeFileLines(String filename, Iterable<?> lines) {
		writeFileLinesInternal(new File(filename), lines);
	}
	
	/**
	 * Wipe the provided file and write these lines into it
	 * 
	 * @param outFile	remove the (file) and write these lines into it
	 * @param lines		the list of lines to be written into "outFile"
	 */
	public static final void writeFileLines(File outFile, Iterable<?> lines) {
		writeFileLinesInternal(outFile, lines);
	}
	
	static final void writeFileLinesInternal(File outFile, Iterable<?> lines) {
		// Fails fast with this message before any file is opened.
		Objects.requireNonNull(outFile, "A file must be specified!");
		
		PrintWriter writer = null;
		
		try {
			// PrintWriter(File) truncates an existing file or creates a new one.
			writer = new PrintWriter(outFile);
			
			for(Object line : lines) {
				// Null elements become empty lines rather than "null".
				if(line != null) {
					writer.write(line.toString() + "\n");
				} else {
					writer.write("\n");
				}
			}
			
			writer.close();
		} catch (FileNotFoundException e) {
			// A failed open is printed, not thrown, so the caller gets no signal.
			e.printStackTrace();
		}
	}
	
	/**
	 * Append the provided lines to the end of the provided file. If the specified file does not
	 * exist, then one will be created for you. This should be done for you automagically by Java.
	 * 
	 * @param fileName	append these lines to the end of this file
	 * @param lines		the lines to append to the File specified by "fileName"
	 */
	public static final void appendFileLines(String fileName, List<?> lines) {
		Object[] stringArray = new Object[lines.size()];
		// Copied to an array so the varargs overload does the writing.
		lines.toArray(stringArray);
		
		appendFileLines(fileName, stringArray);
	}
	
	/**
	 * Append the provided lines to the end of the provided file. If the specified file does not
	 * exist, then one will be created for you. This should be done for you automagically by Java.
	 * 
	 * @param outFile	append these lines to the end of this file
	 * @param lines		the lines to append to the File specified by "outFile"
	 */
	public static final void appendFileLines(File outFile, List<?> lines) {
		Object[] stringArray = new Object[lines.size()];
		lines.toArray(stringArray);

		appendFileLines(outFile, stringArray);
	}
	
	/**
	 * Append the provided lines to the end of the provided file. If the specified file does not
	 * exist, then one will be created for you. This should be done for you automagically by Java.
	 * 
	 * @param file	
	 * @param lines	
	 */
	public static final void appendFileLines(File file, Object... lines) {
		appendFileLines(file.getPath(), lines);
	}

	
	/**
	 * Append the provided lines to the end of the provided file. If the specified file does not
	 * exist, then one will be created for you. This should be done for you automagically by Java.
	 * 
	 * @param fileName	append these lines to the end of this file
	 * @param lines		varargs naming the lines to append to the File specified by fileName
	 */
	public static final void appendFileLines(String fileName, Object... lines) {
		PrintWriter writer = null;
		
		try {
			// Append mode creates the file if it is absent. Null elements are written as "null"
			// through string concatenation, unlike writeFileLines.
			writer = new PrintWriter(new FileWriter(fileName, true));
			
			for(Object line : lines) {
				writer.write(line + "\n");
			}
			
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Remove the provided file
	 * 
	 * @param outfile		pathname for the outfile.
	 * @return				true if the file was deleted; false otherwise, including when it doesn't exist
	 */
	public static final boolean deleteFile(String outfile) {
		return deleteFile(new File(outfile));
	}
	
	/**
	 * Remove the provided file; a directory is removed together with its contents
	 * 
	 * @param file			pathname for the outfile
	 * @return				true if the file was deleted; false otherwise, including when it doesn't exist
	 */
	public static final boolean deleteFile(File file) {
		// File.delete() fails on a non-empty directory, so its contents are removed first,
		// recursively for subdirectories.
		if(file.exists() && file.isDirectory()) {
			
			File[] files = file.listFiles();
			
			for(int i = 0; i < files.length; i ++) {
				if(files[i].isDirectory()) {
					deleteFile(files[i]);
				} else {
					files[i].delete();
				}
			}
			
		}
		
		// Only this deletion is reported. A child that could not be removed leaves the directory
		// non-empty, and this then returns false.
		return file.delete();

	}
}
