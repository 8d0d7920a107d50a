/*
 * Static helpers that read a per-thread caller package name from a ThreadLocal, so each thread
 * sees only its own value. isTrustedCaller returns true for a null name or one starting with
 * "com.google", and sanitizeDataSource and hashCallerKey act on the same thread's value.
 */
package unnamed;

import com.google.android.gms.fitness.data.DataSource;

public class CallerPackage
{
  private static final ThreadLocal<String> callerPackage = new ThreadLocal<>();

  public static DataSource sanitizeDataSource(DataSource paramDataSource)
  {
    DataSource localDataSource = paramDataSource;
    if (paramDataSource.i())
    {
      String str = callerPackage.get();
      // isTrustedCaller is checked first, so str.equals is only reached when str is non-null; a
      // source whose d() differs from the caller's name is replaced by its k().
      if ((!isTrustedCaller()) && (!str.equals(paramDataSource.d())))
        localDataSource = paramDataSource.k();
    }
    return localDataSource;
  }

  public static String hashCallerKey(String paramString)
  {
    // When no caller package is set on this thread, hashPair returns paramString unchanged.
    return hashPair(paramString, callerPackage.get());
  }

  // Hex hash over the bytes of both strings joined; returns the first one unchanged if either is null.
  private static String hashPair(String first, String second)
  {
    if ((first != null) && (second != null))
    {
      byte[] arrayOfByte = new byte[first.length() + second.length()];
      System.arraycopy(first.getBytes(), 0, arrayOfByte, 0, first.length());
      System.arraycopy(second.getBytes(), 0, arrayOfByte, first.length(), second.length());
      first = Integer.toHexString(ByteHasher.hash(arrayOfByte, 0, arrayOfByte.length, 0));
    }
    return first;
  }

  public static boolean isTrustedCaller()
  {
    String str = callerPackage.get();
    return (str == null) || (str.startsWith("com.google"));
  }
}
