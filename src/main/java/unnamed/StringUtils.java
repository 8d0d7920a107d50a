package unnamed;

import android.text.TextUtils;

public class StringUtils
{
  private StringUtils()
  {
  }

  /**
   * If the first selection is empty, the second is returned unchanged, even when it is null or
   * empty. With "a=1" and "b=2" the result is "(a=1) AND (b=2)". The parentheses keep an OR inside
   * either part from binding across the AND.
   */
  public static String combineSelections(String paramString1, String paramString2)
  {
    if (!TextUtils.isEmpty(paramString1))
      if (TextUtils.isEmpty(paramString2))
        paramString2 = paramString1;
      else
        paramString2 = "(" + paramString1 + ") AND (" + paramString2 + ")";
    return paramString2;
  }

  /**
   * A null or empty first array returns the second array itself, not a copy. Otherwise the second
   * must be non-null. Lengths 2 and 3 give a new array of 5, with the second array starting at
   * index 2.
   */
  public static String[] concatArrays(String[] paramArrayOfString1, String[] paramArrayOfString2)
  {
    if ((paramArrayOfString1 != null) && (paramArrayOfString1.length != 0))
    {
      String[] arrayOfString = new String[paramArrayOfString1.length + paramArrayOfString2.length];
      System.arraycopy(paramArrayOfString1, 0, arrayOfString, 0, paramArrayOfString1.length);
      System.arraycopy(paramArrayOfString2, 0, arrayOfString, paramArrayOfString1.length, paramArrayOfString2.length);
      paramArrayOfString2 = arrayOfString;
    }
    return paramArrayOfString2;
  }
}
