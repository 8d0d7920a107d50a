package unnamed;

/**
 * One settings menu item: its icon, its type, label and value, and an extra text
 * the item carries to the screen it opens.
 */
public class SettingsMenuItem {

    private final int icon;
    private final int type;
    private final String label;
    private final String value;
    private String extra;

    public SettingsMenuItem(int icon, int type, String label, String value) {
        this.icon = icon;
        this.type = type;
        this.label = label;
        this.value = value;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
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
