/*
 * A Robolectric test with native graphics. It checks that BitmapCompat chose BitmapImplApi19 and
 * that its allocation-size and alpha calls act on a real bitmap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapCompatTest {
  @Test
  public void picksTheApi19CallsOnANewDevice() {
    assertTrue(BitmapCompat.IMPL instanceof BitmapImplApi19);
    Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    // Shrinking the bitmap from 8×8 to 4×4 ARGB_8888 gives a byte count of 4·4·4 = 64. The
    // allocation keeps the original 8·8·4 = 256 bytes.
    bitmap.reconfigure(4, 4, Bitmap.Config.ARGB_8888);
    assertEquals(64, bitmap.getByteCount());
    assertEquals(256, BitmapCompat.getAllocationByteCount(bitmap));
    BitmapCompat.setHasAlpha(bitmap, false);
    assertFalse(BitmapCompat.hasAlpha(bitmap));
  }
}
