// Stand-in for the analytics service's tracker: it keeps the hits in memory and logs them,
// and sends nothing anywhere.
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String name;
    private String screenName;
    private final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

    public Tracker(String name) {
        this.name = name;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> kept = new HashMap<String, String>(hit);
        if (screenName != null) kept.put("screen", screenName);
        hits.add(kept);
        Log.i("Tracker", name + " " + kept);
    }

    /** The names four screens call for setScreenName and send. */
    public void b(String screenName) {
        setScreenName(screenName);
    }

    public void a(Map<String, String> hit) {
        send(hit);
    }

    public List<Map<String, String>> getHits() {
        return hits;
    }
}
