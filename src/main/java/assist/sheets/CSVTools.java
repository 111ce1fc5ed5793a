/*
 * Joins values into one comma-separated line by appending each field with a trailing comma, then
 * passing the builder to trimLastChar.
 */
package assist.sheets;

import assist.base.ToolBase;

public final class CSVTools extends ToolBase
{
  private CSVTools(){}
  
  public static final String uniteFields(Object... fields)
  {
    StringBuilder builder = new StringBuilder();
    for(Object field : fields)
    {
      builder.append(field + ",");
    }
    trimLastChar(builder);
    return builder.toString();
  }
  
  /**
   * String arguments resolve to this overload as the more specific one; a null element becomes the
   * text null.
   */
  public static final String uniteFields(String... fields)
  {
    StringBuilder builder = new StringBuilder();
    for(String field : fields)
    {
      builder.append(field + ",");
    }
    trimLastChar(builder);
    return builder.toString();
  }
}
