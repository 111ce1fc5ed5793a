package assist.translation.perl;

import assist.base.Assist;
import assist.exceptions.FileNotFoundRuntimeException;
import assist.exceptions.IORuntimeException;
import assist.util.LabeledList;
import assist.util.Pair;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
* Class contains static methods to assist in doing direct translations of Perl
* to Java.
*/
public class PerlTranslator extends SpecialMethods
{
    //=================================================================================================================
    //####################################################|CLS MEMBERS|###################################################
    /** Character we will use to make serialize multiple keys for hash */
    private static final char PERL_STRING_KEY_UNIFIER = '\u001C';
    
    /* File open modes */
    protected static final String OPEN_FOR_INPUT = "<";
    protected static final String OPEN_FOR_OUTPUT = ">";
    protected static final String OPEN_FOR_APPEND = ">>";
    
    
    
    //=================================================================================================================
    //###################################################|MODULE MEMBERS|#################################################
    /** Error code */
    protected static int $ERRNO;
    
    
    
    
    //=================================================================================================================
    //###################################################|BUILT IN METHODS|###############################################
    
    /**
    * Sends an error to {@link System#err}. 
    * 
    * @param   arg   Message to send
    */
    protected static final void warn(String arg)
    {
        qerr(arg);
    }
    
    /**
    * Returns the first item of the Object[] together with a new Object[]
    * holding the remaining items of the original Object[]
    * 
    * @param   array   Array of Objects to shift
    * @return  Pair with x being the first item and y being the new array
    */
    protected static final Pair<Object, Object[]> shift(Object[] array)
    {
        Pair<Object, Object[]> retval = new Pair<>();
        // The array must not be empty, or array[0] throws ArrayIndexOutOfBoundsException. The
        // input array is left unchanged.
        retval.x = array[0];
        // The remainder is a fresh array of length n-1. Example: {1,2,3} gives x=1 and y={2,3}.
        retval.y = new Object[array.length - 1];
        for(int ii = 1; ii < array.length; ++ii)
        {
            retval.y[ii - 1] = array[ii];
        }
        return retval;
    }
    
    
    /**
    * Run a System function
    *
    * @param   args   The command and its arguments to send to system
    * @return  Exit value of the command
    */
    protected static final int system(String... args)
    {
        ProcessBuilder builder = new ProcessBuilder(args);
        builder.redirectError(ProcessBuilder.Redirect.INHERIT);
        int retval = 0;
        
        try
        {
            // The child's output is copied to System.out while it runs, so nothing is lost and
            // a command that prints a lot never blocks; its errors go to this program's stderr.
            Process process = builder.start();
            process.getInputStream().transferTo(System.out);
            retval = process.waitFor();
        }
        catch (IOException e)
        {
            // As in Perl, a command that cannot be started gives -1.
            e.printStackTrace();
            retval = -1;
        }
        catch (InterruptedException e)
        {
            // The interrupt flag is set again so callers still see it, and -1 tells them the
            // command did not finish.
            Thread.currentThread().interrupt();
            retval = -1;
        }
        
        return retval;
    }
    
    
    /**
    * Remove newline decorator from end of a string.
    * 
    * @param   str   String to remove newline from end
    * @return  String with any newline removed
    */
    public static final String chomp(String str)
    {
        if(str == null)
        {
            return null;
        }
        if(str.length() == 0)
        {
            return str;
        }
        else
        {
            int strLastIndex = str.length() - 1;
            
            // Only one trailing '\n' is removed. "a\r\n" becomes "a\r", and "a\n\n" becomes "a\n".
            if(str.charAt(strLastIndex) == '\n')
            {
                return str.substring(0, strLastIndex);
            }
        }
        
        return str;
    }
    
    
    /**
    * Uppercase an entire String
    */
    protected static final String uc(String str)
    {
        return str.toUpperCase();
    }
    
    
    /**
    * Return the length of a string
    */
    protected static final int length(String str)
    {
        return str.length();
    }
    
    
    /**
    * Return the length of an int
    */
    protected static final int length(int value)
    {
        // The sign counts as a character: -42 has length 3.
        return ("" + value).length();
    }
    
    
    /**
    * Check where an item exists as a file.
    * 
    * @param   arg   Must be instance of {@link String} or {@link File}
    */
    protected static final boolean existsAsFile(Object arg)
    {
        if(arg instanceof File)
        {
            // exists() is also true for directories.
            return ((File)arg).exists();
        }
        
        // A null arg throws NullPointerException from toString.
        return new File( arg.toString() ).exists();
    }
    
    
    /**
    * Check where an item exists as a Directory.
    * 
    * @param   arg   Must be instance of {@link String} or {@link File}
    */
    protected static final boolean existsAsDir(Object arg)
    {
        
        if(arg instanceof File)
        {
            return ((File)arg).isDirectory();
        }
        
        return new File( arg.toString() ).isDirectory();
    }
    
    
    /**
    * Return the length of an object that is a CharSequence, a {@link Number},
    * a List, a Map or a Dictionary
    */
    protected static final int length(Object value)
    {
        
        if(value instanceof CharSequence)
        {
            return ((CharSequence)value).length();
        }
        
        else if(value instanceof Number)
        {
            // This counts the characters of the decimal text, so Double 1.0 gives "1.0", which is
            // 3. CharSequence is checked first.
            return ("" + value).length();
        }
        else if(value instanceof java.util.List<?>)
        {
            return ((java.util.List)value).size();
        }
        else if(value instanceof java.util.Map<?, ?>)
        {
            return ((java.util.Map)value).size();
        }
        else if(value instanceof java.util.Dictionary<?, ?>)
        {
            return ((java.util.Dictionary)value).size();
        }
        //else throw and error.
        
        throw new LengthNotApplicableException();
    }
    
    
    
    /**
    * Functions exactly like the PERL built in function join
    * 
    * @param   expr   Expression to join on
    * @param   list   List to join
    * @return String representation of list with join on expr
    */
    protected static String join(String expr, String[] list)
    {
        StringBuilder retValBuilder = new StringBuilder();
        
        for(String s : list)
        {
            // Every element gets expr after it, and the single trailing copy is trimmed below.
            // Example: ",", {"a","b"} builds "a,b," and trims it to "a,b". An empty list gives "",
            // and a null element appends "null".
            retValBuilder.append( s + expr );
        }
        
        if( list.length > 0 )
        {
            retValBuilder.setLength( retValBuilder.length() - expr.length() );
        }
        
        return retValBuilder.toString();
    }
    
    
    /**
    * Functions exactly like the PERL built in function join
    * 
    * @param   expr   Expression to join on
    * @param   list   List to join
    * @return String representation of list with join on expr
    */
    protected static String join(char expr, ArrayList list)
    {
        // The char becomes a String first. Passing expr unchanged would resolve to this same
        // overload and recurse forever.
        return join( "" + expr, list );
    }
    
    
    /**
    * Functions exactly like the PERL built in function join
    * 
    * @param   expr   Expression to join on
    * @param   list   List to join
    * @return String representation of list with join on expr
    */
    protected static String join(String expr, ArrayList list)
    {
        StringBuilder retValBuilder = new StringBuilder();
        
        for(Object s : list)
        {
            retValBuilder.append( s + expr );
        }
        
        if( !list.isEmpty() )
        {
            retValBuilder.setLength( retValBuilder.length() - expr.length() );
        }
        
        return retValBuilder.toString();
    }
    
    
    /**
    * Check if a File is a regular and readable file
    * 
    * @param   file   File to check if plain
    * @return  true if the file is plain file
    */
    public static boolean isPlain(File file)
    {
        return isPlain( file.getPath() );
    }
    
    
    /**
    * Check if a File is a regular and readable file
    * 
    * @param   file   Path to file to check if plain
    * @return  true if the file is plain file 
    */
    public static boolean isPlain(String file)
    {
        // A missing path or a directory gives false.
        return new File( file ).isFile() && new File( file ).canRead();
    }
    
    /**
    * Write a String into a Writer
    * 
    * @param   writer   Writer to write String too
    * @param   arg        String to write
    */
    protected static void print(Writer writer, String arg)
    {
        try
        {
            writer.write(arg);
        }
        catch (IOException e)
        {
            // The IOException is rethrown unchecked so translated code needs no throws clause.
            throw new IORuntimeException(e);
        }
    }
    
    
    /**
    * Write a String into a PrintWriter
    * 
    * @param   writer   Writer to write String too
    * @param   arg        String to write
    */
    protected static void printf(PrintWriter writer, String arg)
    {
        // No formatting happens here: arg is written verbatim. PrintWriter never throws
        // IOException and only sets its checkError flag.
        writer.write(arg);
    }
    
    
    /**
    * Print a bunch of objects out, separated by nothing 
    * 
    * @param   args   Items to print out
    */
    protected static void print(Object... args)
    {
        for(Object arg: args)
        {
            System.out.print(arg);
        }
    }
    
    
    /**
    * Checks if a String starts with a character form a set
    * 
    * @param   str    String to check if charAt 0 is in chars
    * @param   chars  Characters to check against
    * @return  true if str.charAt(0) is one of the chars.
    */
    protected static boolean startsWithChar(String str, String chars)
    {
        if(str == null || str.isEmpty())
        {
            return false;
        }
        // An empty chars never matches, so the result is false.
        for(char ch : chars.toCharArray())
        {
            if(str.charAt(0) == ch)
            {
                return true;
            }
        }
        return false;
    }
    
    
    /**
    * Checks if a String contains a character from a set
    * 
    * @param   str    String to check if chars in str
    * @param   chars  Characters to check if contains in str
    * @return  true if at least one of the chars is contained in str
    */
    protected static boolean containsChar(String str, String chars)
    {
        if(str == null)
        {
            return false;
        }
        for(char ch : chars.toCharArray())
        {
            if(str.contains(ch + ""))
            {
                return true;
            }
        }
        return false;
    }
    
    
    /**
    * Substring from an index to the end of the string
    * 
    * @param   str     String to substring 
    * @param   index   Start index
    */
    protected static String substr(String str, int index)
    {
        return str.substring(index);
    }
    
    
    /**
    * Substring of a given length from an index
    * 
    * @param   str      String to substring
    * @param   index    Start index
    * @param   offset   Number of characters to take
    */
    protected static String substr(String str, int index, int offset)
    {
        // offset is a length, not an end index: substr("hello", 1, 3) is "ell". It throws if
        // index+offset passes the end.
        return str.substring(index, index + offset);
    }
    
    
    /**
    * Write the string into the PrintWriter
    *
    * @param   writer   Writer to write into
    * @param   str      String to write
    */
    protected static void write(PrintWriter writer, String str)
    {
        writer.write(str);
    }
    
    
    /**
    * Wrapper method around String.split
    *
    * @param   toSplit   String to split
    * @param   splitOn   Regular expression to split on
    * @return  Array of Strings that contain the split pieces
    */
    protected static String[] split(String toSplit, String splitOn)
    {
        // splitOn is a regex, and trailing empty strings are dropped: "a,b,," split on "," gives
        // {"a","b"}.
        return toSplit.split(splitOn);
    }
    
    
    /**
    * Splits the string using a regex of \\s+
    *
    * @param   toSplit   String to split on
    * @return  Array of String with the split pieces
    */
    protected static String[] splitOnSpaces(String toSplit)
    {
        // Leading whitespace yields an empty first element: " a b" gives {"", "a", "b"}.
        return toSplit.split("\\s+");
    }
    
    
    /**
    * Wrapper method around String.split
    *
    * @param   toSplit   String to split
    * @param   splitOn   Regular expression to split on
    * @return  List (ArrayList) of Strings that contain the split pieces
    */
    protected static ArrayList<String> _split(String toSplit, String splitOn)
    {
        ArrayList<String> retVal = new ArrayList<String>();
        
        for(String str : toSplit.split(splitOn))
        {
            retVal.add(str);
        }
        
        return retVal;
    }
    
    
    /**
    * Add a item into array
    * 
    * @param   list   Array to add obj into 
    * @param   obj    Object to add
    */
    protected static void push(ArrayList<Object> list, Object obj)
    {
        list.add(obj);
    }
    
    
    /**
    * Add a item into array
    * 
    * @param   list     Array to add intVal into 
    * @param   intVal   Integer to add
    */
    protected static void push(ArrayList<Integer> list, Integer intVal)
    {
        list.add(intVal);
    }
    
    
    /**
    * Add a item into array
    * 
    * @param   list   Array to add str into 
    * @param   str    String to add
    */
    protected static void push(ArrayList<String> list, String str)
    {
        list.add(str);
    }
    
    
    /**
    * Add all items of a list into array
    * 
    * @param   list   Array to add obj into 
    * @param   obj    Elements to push
    */
    protected static void push(ArrayList<String> list, ArrayList<String> obj)
    {
        // An ArrayList<String> argument resolves here and appends its elements, not the list as
        // one item.
        list.addAll(obj);
    }
    
    
    /**
    * Wrapper around PrintWriter.close for 1 instance
    *
    * @param   writer   Writer to close
    */
    protected static void close(PrintWriter writer)
    {
        writer.close();
    }
    
    
    
    /**
    * Open a file
    * 
    * @param   reader          Reader to open the file  
    * @param   file            file to open
    * @return BufferedReader to interact with file
    */
    public static BufferedReader open(BufferedReader reader, File file)
    {
        return open(reader, file.getPath());
    }
    
    
    /**
    * Open a file
    * 
    * @param   reader          Reader to open the file  
    * @param   fileName            file to open
    * @return BufferedReader to interact with file
    */
    public static BufferedReader open(BufferedReader reader, String fileName)
    {
        try
        {
            // The reader argument is never read. It only selects the overload, so callers must use
            // the returned reader.
            reader = new BufferedReader( new FileReader(fileName) );
        }
        catch (FileNotFoundException e)
        {
            throw new FileNotFoundRuntimeException( e.getMessage() );
        }
        
        return reader;
    }
    
    
    /**
    * Open a file
    * 
    * @param   writer      BufferedWriter to open file into
    * @param   file        File to open
    * @return open File as a BufferedWriter
    */
    public static BufferedWriter open(BufferedWriter writer, File file)
    {
        return open(writer, file.getPath());
    }
    
    
    /**
    * Open a file
    * 
    * @param   writer       BufferedWriter to open file into
    * @param   fileName     Path to file to open
    * @return open File as a BufferedWriter
    */
    public static BufferedWriter open(BufferedWriter writer, String fileName)
    {
        try
        {
            // FileWriter truncates an existing file and creates a missing one. The writer argument
            // only selects the overload.
            writer = new BufferedWriter( new FileWriter(fileName) );
        }
        catch (IOException e)
        {
            throw new IORuntimeException( e.getMessage() );
        }
        
        return writer;
    }
    
    
    /**
    * Open a file in write mode
    * 
    * @param   writer    PrintWriter to write into
    * @param   file      File to open
    * @return open File as a PrintWriter
    */
    public static PrintWriter open(PrintWriter writer, File file)
    {
        return open(writer, file.getPath());
    }
    
    
    /**
    * Open a file in write mode
    * 
    * @param   writer     PrintWriter to write into
    * @param   fileName   Path to file to open
    * @return open File as a PrintWriter
    */
    public static PrintWriter open(PrintWriter writer, String fileName)
    {
        try
        {
            // PrintWriter(String) truncates or creates the file. The writer argument is replaced,
            // so use the returned one.
            writer = new PrintWriter( fileName );
        }
        catch(FileNotFoundException fnfe)
        {
            throw new FileNotFoundRuntimeException( fnfe.getMessage() );
        }
        
        return writer;
    }
    
    
    /**
    * Read the next line
    * 
    * @param   reader   Reader to read a line from
    */
    protected static String readLineFrom(BufferedReader reader)
    {
        try
        {
            // null is returned both at end of input and when reading fails, so callers cannot tell
            // the two apart.
            return reader.readLine();
        }
        catch(IOException ioe)
        {
        }
        
        return null;
    }
    
    
    /**
    * Wrapper method for Files.copy. Copies a file
    * 
    * 
    * @param   src   Source file to copy
    * @param   dst   Destination to copy to
    */
    protected static void copy(File src, File dst)
    {
        try
        {
            // With no copy options, an existing dst makes Files.copy throw
            // FileAlreadyExistsException, which is wrapped as IORuntimeException.
            Files.copy( src.toPath(), dst.toPath() );
        }
        catch (IOException e)
        {
            throw new IORuntimeException( e );
        }
    }
    
    
    /**
    * Wrapper method for copy(File, File)
    * 
    * @param   src   Source path to copy
    * @param   dst   Destination path to copy to
    */
    protected static void copy(String src, String dst)
    {
        copy(new File(src), new File(dst));
    }
    
    
    /**
    * Wrapper around BufferedWriter.close for multiple instances
    *
    * @param   writers   Array of Writers to close
    */
    protected static void close(BufferedWriter... writers)
    {
        for(BufferedWriter writer: writers)
        {
            try
            {
                // The first failing close throws, and the writers after it in the array stay open.
                writer.close();
            }
            catch(IOException ioe)
            {
                throw new IORuntimeException( ioe.getMessage() );
            }
        }
    }
    
    
    /**
    * Wrapper around BufferedReader.close for multiple instances
    *
    * @param   readers   Array of Readers to close
    */
    protected static void close(BufferedReader... readers)
    {
        for(BufferedReader reader: readers)
        {
            try
            {
                // The first failing close throws, and the readers after it in the array stay open.
                reader.close();
            }
            catch(IOException ioe)
            {
                throw new IORuntimeException( ioe.getMessage() );
            }
        }
    }
    
    
    /**
    * Wrapper around PerlFileHandle.close for multiple instances
    *
    * @param   handles   Array of handles to close
    */
    protected static void close(PerlFileHandle... handles)
    {
        for(PerlFileHandle handle: handles)
        {
            handle.close();
        }
    }
    
    
    /**
    * Wrapper around PrintWriter.close for multiple instances
    *
    * @param   writers   Array of Writers to close
    * @throws  IOException
    */
    protected static void close(PrintWriter... writers) throws IOException
    {
        for(PrintWriter writer: writers)
        {
            writer.close();
        }
    }
    
    
    /**
    * Check if a file path is a symlink
    * 
    * @param   file       Path to file to check if symlink
    * @return  true if the file is a symlink
    */
    public static boolean isSymlink(String file) throws IOException
    {
        if (file == null)
        {
            return false;
        }
        return isSymlink( new File(file) );
    }
    
    
    /**
    * Check if a file is a symlink
    * 
    * @param   file       File to check if symlink
    * @return  true if the file is a symlink
    */
    public static boolean isSymlink(File file) throws IOException
    {
        if (file == null)
        {
            return false;
        }
        
        File canon;
        if (file.getParent() == null)
        {
            canon = file;
        }
        else
        {
            // getCanonicalFile can throw IOException, which both isSymlink overloads pass on to
            // the caller.
            File canonDir = file.getParentFile().getCanonicalFile();
            canon = new File(canonDir, file.getName());
        }

        // Only the last path component may be a link. The parent is resolved first, so a symlinked
        // ancestor directory does not count. If the file's canonical and absolute forms differ,
        // the last component is a link.
        return !canon.getCanonicalFile().equals( canon.getAbsoluteFile() );
    }
    
    
    /**
    * This method checks if a string is strictly letters
    * 
    * @param   str   String to test
    * @return  true if the str is only letters
    */
    public static boolean isAlpha(String str)
    {
        // Only ASCII letters match, and the empty string returns false.
        return str.matches("[a-zA-Z]+");
    }
    
    
    /**
    * Set the indexed element of the list to element
    *
    * Perform any padding if the index is out of bounds.
    * 
    * @param   list   List to set element in
    * @param   index   Index to replace
    * @param   element   Element to set to
    */
    public static void paddedSet(ArrayList<String> list, int index, String element)
    {
        if(index < list.size())
        {
            list.set(index, element);
        }
        else if(index == list.size())
        {
            list.add(element);
        }
        else
        {
            // Gaps are filled with null. Example: size 2 and index 5 add nulls at 2, 3 and 4, then
            // the element at 5. A negative index throws from list.set.
            for(int pad = list.size(); pad < index; ++pad)
            {
                list.add(null);
            }
            
            list.add(element);
        }
    }
    
    
    /**
    * Set the indexed element of the list to element
    *
    * Perform any padding if the index is out of bounds.
    * 
    * @param   list   List to set element in
    * @param   index   Index to replace
    * @param   element   Element to set to
    */
    protected static void paddedSet(ArrayList<Integer> list, int index, Integer element)
    {
        if(index < list.size())
        {
            list.set(index, element);
        }
        else if(index == list.size())
        {
            list.add(element);
        }
        else
        {
            // Gaps are filled with null, and a negative index throws from list.set.
            for(int pad = list.size(); pad < index; ++pad)
            {
                list.add(null);
            }
            
            list.add(element);
        }
    }
    
    
    /**
    * Get the indexed element of the list
    *
    * Safely check if index in bounds
    * 
    * @param   list   List to access
    * @param   index   Index needed in list
    */
    protected static String paddedGet(ArrayList<String> list, int index)
    {
        // An index at or past the end yields null. A negative index throws from list.get.
        if(index < list.size())
        {
            return list.get(index);
        }
        
        return null;
    }
    
    
    /**
    * Combine 2 strings into their numeric couterparts
    *
    * If strings are not numerics, then they are just appended to eachother.
    * 
    * @param   val1   First val to parse
    * @param   val2   Second val to parse
    * @return  Result Double.parseDouble(val1) + Double.parseDouble(val2)
    */
    protected static String addStringsAsDoubles(String val1, String val2)
    {
        try
        {
            // Both values must parse. Otherwise the strings are concatenated: "1"+"2" gives "3.0",
            // but "1"+"x" gives "1x". A null argument makes parseDouble throw
            // NullPointerException, which this catch does not handle.
            double d1 = Double.parseDouble(val1);
            double d2 = Double.parseDouble(val2);
            return (d1 + d2) + "";
        }
        catch(NumberFormatException NFE)
        {
        }
        
        return val1 + val2;
    }
    
    
    /**
    * Repeat a string mult times.
    * 
    * @param  str    String to repeat
    * @param  mult   Number of times to repeat
    * @return String str, mult many times.
    */
    protected static String getStringOf(String str, int mult)
    {
        StringBuilder builder = new StringBuilder();
        
        // mult of 0 or less yields "".
        for(int i = 0; i < mult; ++i)
        {
            builder.append(str);
        }
        
        return builder.toString();
    }
    
    
    /**
    * Checks if the str is one of the args
    * 
    * @param  str   String to search for
    * @param  args  Strings to compare against
    * @return true if str equals one of the args
    */
    protected static boolean equalsOneOf(String str, String... args)
    {
        for(String arg: args)
        {
            // str must be non-null. Null entries in args are allowed.
            if( str.equals( arg ) )
            {
                return true;
            }
        }
        
        return false;
    }
    
    
    /**
    * Cause a Runtime exception with message
    * 
    * @param  msg   Message to pass into {@link PerlDyingException}
    * @throws PerlDyingException
    */
    protected static void die(String msg)
    {
        throw new PerlDyingException(msg);
    }
    
    
    /**
    * Exit the current method stack
    */
    protected static void exit()
    {
        // This throws instead of ending the JVM, so finally blocks run, and something up the stack
        // must catch PerlExitException.
        throw new PerlExitException();
    }
    
    
    /**
    * Does this Object evaluate to true
    * 
    * @return false if null, otherwise the truth value of its List, String or Integer form; true for any other object
    */
    protected static boolean ifval(Object object)
    {
        if(object == null)
        {
            return false;
        }
        
        else if(object instanceof List)
        {
            // Dispatch order sets the result. Only List, String and Integer are tested. A
            // Dictionary or any other Number typed as Object, such as an empty Hashtable or a
            // Double of 0.0, falls through to true.
            return ifval( (List)object );
        }
        
        else if(object instanceof String)
        {
            return ifval( (String)object );
        }
        
        else if(object instanceof Integer)
        {
            return ifval( ((Integer)object).intValue() );
        }
        
        return true;
    }
    
    
    /**
    * Does this String evaluate to true
    * 
    * @return true if not null, not empty and not "0"
    */
    protected static boolean ifval(String str)
    {
        if(str == null)
        {
            return false;
        }
        
        else if(str.length() == 0)
        {
            return false;
        }
        
        else if(str.equals("0"))
        {
            return false;
        }
        
        return true;
    }
    
    
    /**
    * Does this Integer evaluate to true
    * 
    * @return true if non-zero
    */
    protected static boolean ifval(int val)
    {
        return val != 0;
    }
    
    
    /**
    * Does this List evaluate to true
    * 
    * @return true if not null and not empty
    */
    protected static boolean ifval(List list)
    {
        if(list == null)
        {
            return false;
        }
        
        return (list.size() != 0);
    }
    
    
    /**
    * Does this Dictionary evaluate to true
    * 
    * @return true if not null and not empty
    */
    protected static boolean ifval(Dictionary dict)
    {
        if(dict == null)
        {
            return false;
        }
        
        return (dict.size() != 0);
    }
    
    
    /**
    * Equivalent of Perl builtin for setting Array length to fixed size.
    *
    * One difference is that this automatically calculates the new size
    * To make it closer to the perl builtin, length = topindex + 1
    * 
    * @param   list        List to modify size
    * @param   newLength   New length of list
    */
    protected static final void setLength(ArrayList<?> list, int newLength)
    {
        // newLength is a top index, not a size. setLength(list, 2) asks for 3 elements, and
        // setLength(list, -1) asks for 0.
        Assist.setListLength( list, newLength + 1 );
    }
    
    
    /**
    * printf
    */
    public static final void printf(String format, Object... args)
    {
        System.out.printf( format, args );
    }
    
    
    /**
    * A method to see if a string starts with any of the listed prefixes
    */
    public static final boolean startsWithOneOf(String str, String... prefixes)
    {
        for(String prefix: prefixes)
        {
            // str must be non-null. An empty prefix matches any string.
            if( str.startsWith( prefix ) )
            {
                return true;
            }
        }
        
        return false;
    }
    
    
    /*
    * Used to providie a unified key into hashes from a multple element access hash
    *
    * 
    */
    public static final String hashKey(Object... args)
    {
        StringBuilder builder = new StringBuilder();
        
        for(Object s: args)
        {
            // A null part throws NullPointerException here. The String... overload appends "null"
            // instead, and a call with only String arguments resolves to that overload.
            builder.append( s.toString() + PERL_STRING_KEY_UNIFIER );
        }
        
        // args must not be empty. With no parts the length is 0, and setLength(-1) throws
        // StringIndexOutOfBoundsException. Example: hashKey("a", "b") is "a", separator, "b", with
        // no separator at the end.
        builder.setLength( builder.length() - 1 ); // To remove the last unifier from the key
        
        return builder.toString();
    }
    
    /*
    * Used to providie a unified key into hashes from a multple element access hash
    *
    * 
    */
    public static final String hashKey(String... args)
    {
        StringBuilder builder = new StringBuilder();
        
        for(String s: args)
        {
            builder.append( s + PERL_STRING_KEY_UNIFIER );
        }
        
        builder.setLength( builder.length() - 1 ); // To remove the last unifier from the key
        
        return builder.toString();
    }
    
    
    /**
    * Opens a BufferedReader over a FileReader for the given file
    */
    public static final BufferedReader open_reader(BufferedReader reader, File file)
    {
        try
        {
            reader = new BufferedReader( new FileReader(file) );
        }
        catch(FileNotFoundException e)
        {
            throw new FileNotFoundRuntimeException( e );
        }
        
        return reader;
    }
    
    
    /**
    * Check if an input string contains all digits
    */
    public static boolean isAllDigits(String str)
    {
        for(char ch: str.toCharArray())
        {
            // An empty string passes vacuously and returns true. Only ASCII 0-9 count as digits.
            if( ch < '0' || ch > '9' )
            {
                return false;
            }
        }
        return true;
    }
    
    
    /**
    * Glob all files in *this* directory that fit into the glob which can be represented as a Function<String, Boolean>
    *
    * @param func    Expression to see if string path is included in result.  The java equivalent of: *.java would be... `(String str) -> { return str.endsWith(".java"); }`
    * @throws NullPointerException if func is null
    */
    protected static final LabeledList<File> glob(Function<String, Boolean> func)
    {
        return glob( new File( "." ), func );
    }
    
    
    /**
    * Glob all files in the given directory that fit into the glob which can be represented as a Function<String, Boolean>
    *
    * @param directory   Directory to glob files in
    * @param func        Expression to see if string path is included in result.  The java equivalent of: *.java would be... `(String str) -> { return str.endsWith(".java"); }`
    * @throws NullPointerException if func is null
    */
    protected static final LabeledList<File> glob(File directory, Function<String, Boolean> func)
    {
        LabeledList<File> list = new LabeledList<>();
        // listFiles returns null when directory is not a readable directory, and the loop then
        // throws NullPointerException. Only direct children are listed. No recursion.
        for(File file: directory.listFiles())
        {
            // func gets the full path including the directory prefix, such as "./Foo.java", not
            // the bare name. A null result from func throws on unboxing.
            if( func.apply( file.getPath() ) )
            {
                list.add( file );
            }
        }
        return list;
    }
    
    
    /**
    * Delete a list of files
    *
    * @return number of files that no longer exist afterwards
    */
    public static int unlink(String... files)
    {
        int deleted = 0;
        for(String str: files)
        {
            File f = new File(str);
            // A file counts as deleted if it is absent afterwards, even if it never existed.
            // Example: one removed file plus one missing path returns 2.
            f.delete();
            if( ! f.exists() )
            {
                ++deleted;
            }
        }
        
        return deleted;
    }
    
    
    
    public static int unlink(File... files)
    {
        int deleted = 0;
        for(File f: files)
        {
            // A file counts as deleted if it is absent afterwards, whether or not delete() removed
            // it.
            f.delete();
            if( ! f.exists() )
            {
                ++deleted;
            }
        }
        
        return deleted;
    }
    
    
    
    //=================================================================================================================
    //###################################################|SIMPLE UTILITY METHODS|#########################################
    
    /**
    * For Perl String Substitution
    */
    public static String sprintf(String format, Object... args)
    {
        // This uses Java Formatter syntax. A %d given a Double throws
        // IllegalFormatConversionException.
        return String.format( format, args );
    }
    
    
    /**
     * Similar to the Perl {@code defined} call.  
     * 
     * @param arg
     * @return true if the argument is defined; else false
     */
    public static boolean defined(Object arg)
    {
        if(arg != null)
        {
            // Only null is undefined. "" and 0 are defined.
            return true;
        }
        
        return false;
    }
    
    
    /**
     * Report the scalar context for a given {@link List}
     * 
     * @param list instance to test scalar for
     * @return size of the list
     */
    public static int scalar(java.util.List<?> list)
    {
        return list.size();
    }
    
    
    /**
     * Report the scalar context for a given array
     * 
     * @param array instance to test scalar for
     * @return length of the array
     */
    public static int scalar(Object[] array)
    {
        return array.length;
    }
    
    
    public static int scalar(Object object)
    {
        // List is checked before the general Iterable case so its size is read directly. A
        // Hashtable counts its keys. Any other Map is not Iterable and throws, as does null.
        if(object instanceof List)
        {
            return ((List<?>)object).size();
        }
        if(object instanceof Object[])
        {
            return ((Object[])object).length;
        }
        if(object instanceof Hashtable)
        {
            return ((Hashtable<?, ?>)object).keySet().size();
        }
        if(object instanceof Iterable)
        {
            Iterable<?> iterObj = (Iterable<?>)object;
            int val = 0;
            // A plain Iterable is walked once end to end to count it, so an iterator that can be
            // used only once is spent.
            for(Iterator<?> iterator = iterObj.iterator(); iterator.hasNext();)
            {
                iterator.next();
                ++val;
            }
            
            return val;
        }
        
        throw new PerlTypeCastExcpetion();
    }
}
