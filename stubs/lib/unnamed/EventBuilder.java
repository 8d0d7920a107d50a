// Stand-in for the analytics service's event hit builder.
package unnamed;

public class EventBuilder extends HitBuilder {
    /**
     * Keys are plain names, not the library's &t-style parameter keys.
     */
    public EventBuilder() {
        set("type", "event");
    }

    public EventBuilder setCategory(String category) { set("category", category); return this; }
    public EventBuilder setAction(String action) { set("action", action); return this; }
    public EventBuilder setLabel(String label) { set("label", label); return this; }
}
