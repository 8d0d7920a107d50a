package unnamed;

/**
 * A message in the tagged wire format: each field is written as a tag (field number and wire
 * type) and its value.
 */
public abstract class cvz {
    /** The size computed by the last e(); -1 until then. */
    protected volatile int s = -1;

    /** Merges the fields read from the input into this message. */
    public abstract cvz b(cvq input);

    /** Writes the message's fields. */
    public void a(cvr output) {
    }

    /** The number of bytes a(cvr) writes. */
    protected int b() {
        return 0;
    }

    /** Computes the size, keeps it in s and returns it. */
    public int e() {
        int size = b();
        s = size;
        return size;
    }
}
