/*
 * Static helpers for joining selection strings and string arrays.
 */
package unnamed;

import android.text.TextUtils;

public class StringUtils
{
  private StringUtils()
  {
  }

  /**
   * An empty first returns second unchanged, even when second is null. An empty second returns
   * first. Otherwise, for example, x=1 and y=2 give (x=1) AND (y=2).
   */
  public static String combineSelections(String first, String second)
  {
    if (!TextUtils.isEmpty(first))
      if (TextUtils.isEmpty(second))
        second = first;
      else
        second = "(" + first + ") AND (" + second + ")";
    return second;
  }

  /**
   * A null or empty first returns the second array itself. Otherwise, for example, {a} and {b,c}
   * give a new {a,b,c}, and in that case second must be non-null.
   */
  public static String[] concatArrays(String[] first, String[] second)
  {
    if ((first != null) && (first.length != 0))
    {
      String[] combined = new String[first.length + second.length];
      System.arraycopy(first, 0, combined, 0, first.length);
      System.arraycopy(second, 0, combined, first.length, second.length);
      second = combined;
    }
    return second;
  }
}
