// Stand-in for the REST library's header map: names match whatever their case, a name may hold several values.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RequestHeaders {
    private final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public void put(String name, String value) {
        values.put(name, new ArrayList<String>());
        add(name, value);
    }

    public void add(String name, String value) {
        values.computeIfAbsent(name, k -> new ArrayList<String>()).add(value);
    }

    public String getHeader(String name) {
        List<String> all = values.get(name);
        return all == null || all.isEmpty() ? null : all.get(0);
    }

    public List<String> getAll(String name) {
        return values.get(name);
    }

    public Map<String, List<String>> asMap() {
        return values;
    }
}
