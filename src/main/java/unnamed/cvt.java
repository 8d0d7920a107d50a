package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A message that keeps the fields it does not know, as raw bytes, and writes them back.
 */
public abstract class cvt<M extends cvt<M>> extends cvz {
    /** The unknown fields, each with its tag; null when there are none. */
    protected List<byte[]> r;

    /**
     * Keeps the field whose tag was just read. False means the input holds an end-group tag,
     * which ends this message.
     */
    protected boolean a(cvq input, int tag) {
        int start = input.c();
        if (!input.b(tag)) {
            return false;
        }
        if (r == null) {
            r = new ArrayList<>();
        }
        r.add(input.a(start, input.d()));
        return true;
    }

    @Override
    public void a(cvr output) {
        if (r != null) {
            for (byte[] field : r) {
                output.a(field);
            }
        }
    }

    @Override
    protected int b() {
        int size = 0;
        if (r != null) {
            for (byte[] field : r) {
                size += field.length;
            }
        }
        return size;
    }

    /** Whether both messages kept the same unknown fields. */
    protected boolean a(M other) {
        List<byte[]> mine = r == null ? new ArrayList<byte[]>() : r;
        List<byte[]> theirs = other.r == null ? new ArrayList<byte[]>() : other.r;
        if (mine.size() != theirs.size()) {
            return false;
        }
        for (int i = 0; i < mine.size(); i++) {
            if (!Arrays.equals(mine.get(i), theirs.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** The hash of the unknown fields. */
    protected int d() {
        int hash = 0;
        if (r != null) {
            for (byte[] field : r) {
                hash = hash * 31 + Arrays.hashCode(field);
            }
        }
        return hash;
    }
}
