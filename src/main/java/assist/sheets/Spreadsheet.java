/*
 * Holds a fixed-size grid of cells typed as E, with a label and a name for each row and column,
 * and writes the grid out as CSV. Every cell and name access runs through checkInBounds, which
 * reuses checkBounds to reject negatives. resize and transpose build fresh arrays, and num_rows
 * and num_cols track the current size.
 */
package assist.sheets;

import assist.Labeled;
import assist.base.FileToolBase;
import assist.util.LabeledList;

import java.io.File;
import java.util.Objects;

public class Spreadsheet<E> extends FileToolBase implements Labeled
{
  protected String label;
  
  private int num_rows;
  private int num_cols;
  
  /**
   * Row and column names start null, and writeCSV then prints them as the text null.
   */
  private String[] rows;
  private String[] cols;
  
  /**
   * Indexed [row][col]; set, resize and transpose only ever place values typed E here, which is
   * what lets get cast back.
   */
  private Object[][] data;

  public Spreadsheet(int rows, int cols)
  {
    this(rows, cols, "Untitled");
  }
  
  public Spreadsheet(int rows, int cols, String label)
  {
    // Zero rows or columns pass checkBounds; only negative sizes throw.
    checkBounds(rows, cols);
    
    num_rows = rows;
    num_cols = cols;
    
    this.label = label;
    
    this.rows = new String[rows];
    this.cols = new String[cols];
    
    data = new Object[rows][cols];
  }
  
  public void resize(int rows, int cols)
  {
    checkBounds(rows, cols);
    Object[][] oldData = data;
    String[] oldRows = this.rows;
    String[] oldCols = this.cols;
    this.rows = new String[rows];
    this.cols = new String[cols];
    // Names and cells keep the overlapping top-left block: resizing 3x4 to 2x5 keeps rows 0-1 and
    // columns 0-3, while column 4 starts with a null name and null cells.
    System.arraycopy(oldRows, 0, this.rows, 0, min(this.rows.length, oldRows.length));
    System.arraycopy(oldCols, 0, this.cols, 0, min(this.cols.length, oldCols.length));
    data = new Object[rows][cols];
    for(int ii = 0; ii < min(rows, oldData.length); ii++)
    {
      System.arraycopy(oldData[ii], 0, data[ii], 0, min(data[ii].length, oldData[ii].length));
    }
    num_rows = rows;
    num_cols = cols;
  }
  
  public void set(int row, int col, E data)
  {
    checkInBounds(row, col);
    this.data[row][col] = data;
  }
  
  public void setColName(int col, String name)
  {
    // Row 0 stands in for the unchecked axis, so naming a column on a sheet with zero rows throws.
    checkInBounds(0, col);
    cols[col] = name;
  }
  
  public void setRowName(int row, String name)
  {
    checkInBounds(row, 0);
    rows[row] = name;
  }
  
  @SuppressWarnings("unchecked")
  public E get(int row, int col)
  {
    checkInBounds(row, col);
    return (E) data[row][col];
  }
  
  public String[] rows()
  {
    // Returns the live array, so writing into it renames rows directly.
    return rows;
  }
  
  public String[] cols()
  {
    return cols;
  }
  
  public int numCols()
  {
    return num_cols;
  }
  
  public int numRows()
  {
    return num_rows;
  }
  
  public Spreadsheet<E> transpose()
  {
    Spreadsheet<E> myTranspose = new Spreadsheet<E>(num_cols, num_rows, label);
    // The name arrays are shared, not copied, so renaming a row here later renames the matching
    // column of the transpose. Cells are copied by reference.
    myTranspose.cols = rows;
    myTranspose.rows = cols;
    for(int ii = 0; ii < num_rows; ii++)
    {
      for(int jj = 0; jj < num_cols; jj++)
      {
        myTranspose.data[jj][ii] = data[ii][jj];
      }
    }
    return myTranspose;
  }
  
  public void clearAllData()
  {
    // Names, label and size stay as they are; only the cells go back to null.
    for(int ii = 0; ii < num_rows; ii++)
    {
      for(int jj = 0; jj < num_cols; jj++)
      {
        data[ii][jj] = null;
      }
    }
  }

  public void writeCSV(String outfile)
  {
    writeCSV(new File(outfile));
  }
  
  public void writeCSV(File outfile)
  {
    LabeledList<String> lines = new LabeledList<String>();
    StringBuilder builder = new StringBuilder();
    
    // The header line is the label followed by every column name, and each later line is a row
    // name followed by its cells: label T, columns A and B, and row r holding 1 and null give
    // T,A,B then r,1,.
    builder.append(label);
    for(String col : cols)
      builder.append("," + col);
    lines.add(builder.toString());
    
    for(int rowNum = 0; rowNum < num_rows; rowNum++)
    {
      builder.setLength(0);
      builder.append(rows[rowNum]);
      
      for(int colNum = 0; colNum < num_cols; colNum++)
      {
        // An unset (null) cell is written as an empty field.
        builder.append("," + Objects.toString(data[rowNum][colNum], ""));
      }
      lines.add(builder.toString());
    }
    
    // Passes one header line plus one line per row.
    writeFileLines(outfile, lines);
  }
  
  @Override
  public String label()
  {
    return label;
  }
  
  @Override
  public String toString()
  {
    // Example: Spreadsheet "T" (2x3).
    return "Spreadsheet \"" + label + "\" (" + num_rows + "x" + num_cols + ")";
  }
  
  // Assists //
  
  protected static final void checkBounds(int rows, int cols)
  {
    if(rows < 0)
      throw new IndexOutOfBoundsException("Rows must be a positive number!");
    if(cols < 0)
      throw new IndexOutOfBoundsException("Columns must be a positive number!");
  }
  
  protected final void checkInBounds(int row, int col)
  {
    // Negative indices are rejected first, so only the upper limits are tested here: on a 2x3
    // sheet, (2, 0) throws on the row.
    checkBounds(row, col);
    if(row >= num_rows)
      throw new IndexOutOfBoundsException("Row number exceeds spreadsheet bounds!");
    if(col >= num_cols)
      throw new IndexOutOfBoundsException("Column number exceeds spreadsheet bounds!");
  }

}
