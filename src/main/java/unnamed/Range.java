package unnamed;

/**
 * One settings menu item: its icon (start), its type (end), label and value, and an extra text
 * the item carries to the screen it opens.
 */
public class Range {

    private final int start;
    private final int end;
    private final String label;
    private final String value;
    private String extra;

    public Range(int start, int end, String label, String value) {
        this.start = start;
        this.end = end;
        this.label = label;
        this.value = value;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
