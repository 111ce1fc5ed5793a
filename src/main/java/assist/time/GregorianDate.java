/*
 * Holds an immutable month, day and year and turns them to and from text. parse normalizes the
 * input, and splitStringForParsing cuts it into three parts. Whether the input has spaces and
 * commas decides whether the day or the month is tried first. Construction does no range checks,
 * so isValid reports whether the date exists. hashCode and quantize pack the three fields into one
 * number, and toString formats through one shared, locked builder.
 */
package assist.time;

import assist.ActuallyCloneable;
import assist.base.ToolBase;
import assist.data.Quantizable;

import java.io.Serializable;
import java.time.DateTimeException;

public class GregorianDate extends ToolBase implements ActuallyCloneable, Quantizable, Serializable
{
  private static final long serialVersionUID = 1L;
  /**
   * Matches an optional minus followed by digits; a match can still overflow int, and the day's
   * parseInt then throws NumberFormatException, which is not caught.
   */
  private static final String IS_INT = "-?\\d+";
  /**
   * One builder is shared by all instances; toString holds its lock while it clears and fills it.
   */
  private static final StringBuilder TO_STRING_BUILDER = new StringBuilder();
  public final Month month;
  public final int day;
  public final int year;
  
  public GregorianDate(int month, int day, int year){ this(Month.parse(month), day, year); }
  /**
   * No validation happens here: month 2 with day 30 builds without error, and isValid reports it
   * as false.
   */
  public GregorianDate(Month month, int day, int year){ this.month = month; this.day = day; this.year = year; }
  
  public static GregorianDate parse(String arg)
  {
    String orig_arg = arg;
    arg = arg.toLowerCase().trim();
    
    // determine structure of date
    boolean hasSpace = arg.contains(" ");
    boolean hasComma = arg.contains(",");
    // hasSpace and hasComma are taken before commas become spaces, so 14,October,2015 counts as
    // comma-only and lands in the else branch.
    arg = arg.replaceAll(",", " ");
    arg = arg.replaceAll("\\s+", " ");
    String[] parts = splitStringForParsing(arg);
    if(parts == null) throw new DateTimeException("Unreadable Date: \"" + orig_arg + "\"");
    
    // The third part is always read as the year, whatever the layout.
    int year;
    try
    { year = Integer.parseInt(parts[2]); }
    catch(NumberFormatException NFE){ throw new DateTimeException("Unreadable year: \"" + orig_arg + "\""); }
    
    // Spaces without a comma try the day first: 10 14 2015 reads day 10, with the month parsed
    // from 14.
    if(hasSpace && !hasComma)
    {
      /* 14 October 2015 */
      if(parts[0].matches(IS_INT))
      {
        int day = Integer.parseInt(parts[0]);
        Month month = Month.parse(parts[1]);
        return new GregorianDate(month, day, year);
      }
      /* October 14 2015 */
      else if(parts[1].matches(IS_INT))
      {
        Month month = Month.parse(parts[0]);
        int day = Integer.parseInt(parts[1]);
        return new GregorianDate(month, day, year);
      }
      /* October October 2015 */
      else throw new DateTimeException("Cannot determine month from day: \"" + orig_arg + "\"");
    }
    
        /* October 14, 2015 */
    else
    {
      /* October 14 2015 */
      if(parts[1].matches(IS_INT))
      {
        // Every other input tries the month first: October 14, 2015 becomes october 14 2015 and
        // takes this path, as does 10/14/2015, which gives the month from 10 and day 14.
        Month month = Month.parse(parts[0]);
        int day = Integer.parseInt(parts[1]);
        return new GregorianDate(month, day, year);
      }

      /* 14/October/2015 */
      else if(parts[0].matches(IS_INT))
      {
        int day = Integer.parseInt(parts[0]);
        Month month = Month.parse(parts[1]);
        return new GregorianDate(month, day, year);
      }

      /* October October 2015 */
      else throw new DateTimeException("Cannot determine month from day: \"" + orig_arg + "\"");
    }
  }
  
  public boolean isValid()
  {
    if(day <= 0) return false;
    // For February, the day-29 case below applies the leap-year rule: 2000 passes, while 1900 and
    // 2015 fail.
    if(day > month.maxDays()) return false;
    if(month == Month.FEBRUARY && day == 29)
    {
      if(year % 4   != 0) return false;
      if(year % 100 == 0) if(year % 400 != 0) return false;
    }
    
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Packs the fields as day + 32*ord + 512*year: day 14, ord 3 and year 2015 give 14 + 96 +
    // 1031680 = 1031790. Large years overflow int and wrap.
    int hashCode = Math.abs(day);
    hashCode += month.ord() * 32;
    hashCode += year * 512;
    return hashCode;
  }
  
  @Override
  public GregorianDate clone()
  {
    // The fields are final, so a new instance sharing the same Month reference is a full copy.
    return new GregorianDate(month, day, year);
  }
  
  @Override
  public String toString()
  {
    return toString(true);
  }
  
  public String toString(boolean abbrev)
  {
    synchronized (TO_STRING_BUILDER)
    {
      // Clears text left over from the previous call.
      TO_STRING_BUILDER.setLength(0);
      
      TO_STRING_BUILDER.append(abbrev ? month.abbrev() + "." : month);
      TO_STRING_BUILDER.append(" " + day + ", ");
      
  
      // Negative years print as their magnitude plus B.C.E., so -44 gives 44 B.C.E., while year 0
      // prints as 0.
      TO_STRING_BUILDER.append(year >= 0 ? year : year * -1 + " B.C.E.");
      
      return TO_STRING_BUILDER.toString();
    }
  }
  
  private static String[] splitStringForParsing(String arg)
  {
    // Element 3 records which separator matched: 0 for spaces, 1 for slashes.
    String[] retval = new String[4];
    // Exactly three parts are required: October 14 2015 x gives four parts, the slash split then
    // gives one, so null is returned and parse throws.
    String[] parts = arg.split(" ");
    
        /* October 14 2019 */
    if(parts.length == 3)
    {
      retval[0] = parts[0];
      retval[1] = parts[1];
      retval[2] = parts[2];
      retval[3] = "0";
      return retval;
    }
    else
    {
      /* 10/14/2019 */
      parts = arg.split("/");
      if(parts.length == 3)
      {
        retval[0] = parts[0];
        retval[1] = parts[1];
        retval[2] = parts[2];
        retval[3] = "1";
        return retval;
      }
    }
    return null;
  }
  
  @Override
  public double quantize()
  {
    // Year + (ord + day/32)/13 stays below the next year and orders by year, then month, then
    // day: ord 3, day 14, year 2015 gives about 2015.264.
    double val = year;
    double temp = month.ord();
        temp += day / 32.0;
        temp /= 13;
        val += temp;
    
    return val;
  }
}
