/*
 * Extends Menu with masks and shifts that split an int into 16-bit halves; for 0x00030005, (v &
 * CATEGORY_MASK) >>> 16 is 3 and v & USER_MASK is 5.
 */
package unnamed;

import android.view.Menu;

public abstract interface MenuFlags extends Menu
{
  public static final int CATEGORY_MASK = -65536;
  public static final int USER_MASK = 65535;
  public static final int USER_SHIFT = 0;
  public static final int CATEGORY_SHIFT = 16;
}
