package unnamed;

/**
 * Helpers for reading repeated fields.
 */
public final class cwc {
    private cwc() {
    }

    /**
     * The number of consecutive fields with this tag, counting the one whose tag was just read.
     * The input is left where it was.
     */
    public static int a(cvq input, int tag) {
        int start = input.d();
        int count = 1;
        input.b(tag);
        while (input.a() == tag) {
            input.b(tag);
            count++;
        }
        input.e(start);
        return count;
    }
}
