/*
 * Runs each of three Permutation rounds over two CipherState copies filled from the same seed. One
 * copy is called with null arguments and the other with empty and 16-byte arrays. Each round must
 * change the words and leave both copies equal. CipherState's int fields are written and read by
 * reflection in name order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermutationTest {
  @Test
  public void eachRoundChangesTheStateTheSameWayFromTheSameStart() throws Exception {
    CipherState a = filled();
    CipherState b = filled();
    int[] start = words(a);
    Permutation[] rounds = {new BitsliceSubstitution(a), new BitslicedPermutation(a), new PermutationRound(a)};
    Permutation[] again = {new BitsliceSubstitution(b), new BitslicedPermutation(b), new PermutationRound(b)};
    for (int i = 0; i < rounds.length; i++) {
      int[] before = words(a);
      // Null here and arrays on the twin state show that the rounds' effect on the state does not
      // depend on these arguments.
      rounds[i].permute(null, null);
      again[i].permute(new byte[0], new byte[16]);
      assertFalse(Arrays.equals(before, words(a)));
      assertArrayEquals(words(a), words(b));
    }
    assertFalse(Arrays.equals(start, words(a)));
  }

  private static CipherState filled() throws Exception {
    CipherState state = new CipherState();
    // Each call makes a new Random(17), so both states start with the same words in the same
    // fields.
    Random random = new Random(17);
    for (Field field : fields()) {
      field.setInt(state, random.nextInt());
    }
    return state;
  }

  private static int[] words(CipherState state) throws Exception {
    Field[] fields = fields();
    int[] words = new int[fields.length];
    for (int i = 0; i < fields.length; i++) {
      words[i] = fields[i].getInt(state);
    }
    return words;
  }

  private static Field[] fields() {
    Field[] fields = CipherState.class.getDeclaredFields();
    // getDeclaredFields returns fields in no fixed order, so sorting by name keeps filled and
    // words in step.
    Arrays.sort(fields, (x, y) -> x.getName().compareTo(y.getName()));
    return fields;
  }
}
