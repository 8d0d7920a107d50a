package unnamed;

import java.util.Objects;

/**
 * Shared helpers of the message classes: a lock, and equality and hash of repeated fields, where a
 * null array counts as an empty one.
 */
public final class cvx {
    public static final Object a = new Object();

    private cvx() {
    }

    public static boolean a(Object[] first, Object[] second) {
        int length = first == null ? 0 : first.length;
        if (length != (second == null ? 0 : second.length)) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!Objects.equals(first[i], second[i])) {
                return false;
            }
        }
        return true;
    }

    public static int a(Object[] values) {
        int hash = 0;
        if (values != null) {
            for (Object value : values) {
                hash = hash * 31 + (value == null ? 0 : value.hashCode());
            }
        }
        return hash;
    }
}
