package unnamed;

import android.view.Menu;

public abstract interface MenuFlags extends Menu
{
  public static final int HIGH_16_MASK = -65536;
  public static final int LOW_16_MASK = 65535;
  public static final int NONE = 0;
  public static final int SHIFT_16 = 16;
}
