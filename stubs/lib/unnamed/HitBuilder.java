// Stand-in for the analytics service's hit builders: a hit is a map of its fields.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class HitBuilder {
    protected final Map<String, String> fields = new HashMap<String, String>();

    public HitBuilder() {
        fields.put("type", "screenview");
    }

    protected HitBuilder set(String key, Object value) {
        fields.put(key, String.valueOf(value));
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(fields);
    }
}
