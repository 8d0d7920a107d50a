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
      if ((!isTrustedCaller()) && (!str.equals(paramDataSource.d())))
        localDataSource = paramDataSource.k();
    }
    return localDataSource;
  }

  public static String hashCallerKey(String paramString)
  {
    return hashPair(paramString, callerPackage.get());
  }

  // Hex hash over the bytes of both strings joined; returns the first one unchanged if either is null.
  private static String hashPair(String paramString1, String paramString2)
  {
    if ((paramString1 != null) && (paramString2 != null))
    {
      byte[] arrayOfByte = new byte[paramString1.length() + paramString2.length()];
      System.arraycopy(paramString1.getBytes(), 0, arrayOfByte, 0, paramString1.length());
      System.arraycopy(paramString2.getBytes(), 0, arrayOfByte, paramString1.length(), paramString2.length());
      paramString1 = Integer.toHexString(ByteHasher.hash(arrayOfByte, 0, arrayOfByte.length, 0));
    }
    return paramString1;
  }

  public static boolean isTrustedCaller()
  {
    String str = callerPackage.get();
    return (str == null) || (str.startsWith("com.google"));
  }
}
