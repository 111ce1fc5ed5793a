package assist.sheets.readers;

import assist.base.FileToolBase;
import assist.base.ObscureUnicodeList;
import assist.sheets.Spreadsheet;

import java.io.File;

/**
 * Commas inside quotes are swapped for a character absent from the whole file, lines are split on
 * commas, then the swap is undone in every name and cell.
 */
public class CSVReader extends FileToolBase implements ObscureUnicodeList
{
  private CSVReader(){}
  
  /**
   * Reads the provided CSV File.
   *
   * @param infile - Filepath of the file to read
   * @param headerRow - True if the first row is a header row of column names
   * @param headerCol - True if the first column is a header column of row names
   */
  public static Spreadsheet<String> read(String infile, boolean headerRow, boolean headerCol)
  {
    return read(new File(infile), headerRow, headerCol);
  }
  
  /**
   * Reads the provided CSV File.
   *
   * @param infile - File to read
   * @param headerRow - True if the first row is a header row of column names
   * @param headerCol - True if the first column is a header column of row names
   */
  public static Spreadsheet<String> read(File infile, boolean headerRow, boolean headerCol)
  {
    String[] lines = getFileLines(infile);
    
    // Chosen once across all lines before any replacement, so restoring cannot turn a character
    // that was already in the file into a comma.
    char quotedCommaReplacement = determineQuotedCommaSubstitutionChar(lines);
    
    String[][] values = new String[lines.length][];
    for(int ii = 0; ii < lines.length; ii++)
    {
      lines[ii] = replaceQuotedCommas(lines[ii], quotedCommaReplacement);
      // String.split drops trailing empty fields, so "a,b,," yields two values, not four.
      values[ii] = lines[ii].split(",");
    }
    
    int numCols = 0;
    for(int ii = 0; ii < values.length; ii++)
    {
      // The widest line sets the column count; shorter lines are padded with empty strings below.
      numCols = max(numCols, values[ii].length);
    }
    
    for(int ii = 0; ii < values.length; ii++)
    {
      if(values[ii].length < numCols)
      {
        String[] temp = values[ii];
        values[ii] = new String[numCols];
        System.arraycopy(temp, 0, values[ii], 0, temp.length);
        for(int jj = temp.length; jj < numCols; jj++)
          values[ii][jj] = "";
      }
    }
    
    Spreadsheet<String> sheet;
    if(headerRow && headerCol)
    {
      // The top-left cell becomes the label. With a header row or column, an empty file makes this
      // throw.
      sheet = new Spreadsheet<String>(lines.length - 1, numCols - 1,
          releaseQuotedCommas(values[0][0], quotedCommaReplacement));
      for(int ii = 0; ii < lines.length - 1; ii++)
        sheet.setRowName(ii, values[ii + 1][0]);
      // After padding, values[0].length equals numCols.
      for(int ii = 0; ii < values[0].length - 1; ii++)
        sheet.setColName(ii, values[0][ii + 1]);
      for(int ii = 0; ii < lines.length - 1; ii++)
      {
        for(int jj = 0; jj < numCols - 1; jj++)
        {
          sheet.set(ii, jj, values[ii + 1][jj + 1]);
        }
      }
    }
    else if(headerRow)
    {
      sheet = new Spreadsheet<String>(lines.length - 1, numCols);
      for(int ii = 0; ii < numCols; ii++)
      {
        sheet.setColName(ii, values[0][ii]);
      }
      for(int ii = 1; ii < lines.length; ii++)
      {
        for(int jj = 0; jj < numCols; jj++)
        {
          sheet.set(ii - 1, jj, values[ii][jj]);
        }
      }
    }
    else if(headerCol)
    {
      sheet = new Spreadsheet<String>(lines.length, numCols - 1);
      for(int ii = 0; ii < lines.length; ii++)
      {
        sheet.setRowName(ii, values[ii][0]);
      }
      for(int ii = 0; ii < lines.length; ii++)
      {
        for(int jj = 1; jj < numCols; jj++)
        {
          sheet.set(ii, jj - 1, values[ii][jj]);
        }
      }
    }
    else
    {
      sheet = new Spreadsheet<String>(lines.length, numCols);
      for(int ii = 0; ii < lines.length; ii++)
      {
        for(int jj = 0; jj < values[0].length; jj++)
        {
          sheet.set(ii, jj, values[ii][jj]);
        }
      }
    }
    
    // Restoring runs after the sheet is filled, so names and cells are split correctly before
    // commas reappear.
    if(headerCol) for(int ii = 0; ii < sheet.numRows(); ii++)
      sheet.setRowName(ii, releaseQuotedCommas(sheet.rows()[ii], quotedCommaReplacement));
    if(headerRow) for(int ii = 0; ii < sheet.numCols(); ii++)
      sheet.setColName(ii, releaseQuotedCommas(sheet.cols()[ii], quotedCommaReplacement));
    for(int ii = 0; ii < sheet.numRows(); ii++)
      for(int jj = 0; jj < sheet.numCols(); jj++)
      {
        sheet.set(ii, jj, releaseQuotedCommas(sheet.get(ii, jj), quotedCommaReplacement));
      }
    
    return sheet;
  }
  
  public static String replaceQuotedCommas(String str, char quotedCommaReplacement)
  {
    char[] chars = str.toCharArray();
    //  0 = not in quote
    //  1 = in single quote
    //  2 = in double quote
    int quote = 0;
    for(int ii = 0; ii < chars.length; ii++)
    {
      // Only quotes and commas get past the default case. Quote state resets on every line, and
      // inside one kind of quote the other kind does not end it.
      switch(chars[ii])
      {
        case '\'':
        {
          if(quote == 0)
            quote = 1;
          else if(quote == 1) quote = 0;
          break;
        }
        case '"':
        {
          if(quote == 0) quote = 2;
          else if(quote == 2) quote = 0;
          break;
        }
        case ',': break;
        default: continue;
      }
      // Overwrites a comma while a quote is open; the quote characters stay.
      if(quote != 0 && chars[ii] == ',')
        chars[ii] = quotedCommaReplacement;
    }
    return new String(chars);
  }

  public static String releaseQuotedCommas(String str, char quotedCommaReplacement)
  {
    // The character is used as a regular expression, so it must not be a regex metacharacter.
    return str.replaceAll(quotedCommaReplacement + "", ",");
  }

  public static char determineQuotedCommaSubstitutionChar(String... lines)
  {
    boolean found;
    // Returns the first listed character that no line contains; with no lines, the first in the
    // list.
    for(char ch : OBSCURE_UNICODE_CHARS)
    {
      found = false;
      for(String line : lines)
      {
        if(line.contains(ch + ""))
        {
          found = true;
          break;
        }
      }
      if(!found) return ch;
    }
    throw new RuntimeException("Need to add more Obscure Unicode Characters to list!");
  }
}
