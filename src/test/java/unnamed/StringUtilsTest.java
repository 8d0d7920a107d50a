/*
 * Checks StringUtils.combineSelections, which joins two clauses as (x) AND (y), returns a lone
 * non-empty clause bare, and gives null when both are empty or null. Also checks concatArrays,
 * which returns the second array itself when the first is empty.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {
  @Test
  public void combinesSelectionsWithAndAndKeepsEmptyParts() {
    assertEquals("(a=1 OR b=2) AND (c=3)", StringUtils.combineSelections("a=1 OR b=2", "c=3"));
    assertEquals("a=1", StringUtils.combineSelections("a=1", ""));
    assertEquals(null, StringUtils.combineSelections("", null));
  }

  @Test
  public void concatenatesArraysOrReturnsTheSecond() {
    String[] second = {"c"};
    assertArrayEquals(new String[] {"a", "b", "c"}, StringUtils.concatArrays(new String[] {"a", "b"}, second));
    assertSame(second, StringUtils.concatArrays(new String[0], second));
  }
}
