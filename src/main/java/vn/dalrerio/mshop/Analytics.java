package vn.dalrerio.mshop;

import android.app.Application;

import java.util.EnumMap;
import java.util.Map;

import unnamed.Tracker;
import unnamed.TrackerId;

/** The application: it hands each screen the tracker it reports to, one per TrackerId. */
public class Analytics extends Application {
    private final Map<TrackerId, Tracker> trackers = new EnumMap<TrackerId, Tracker>(TrackerId.class);

    public synchronized Tracker getTracker(TrackerId trackerId) {
        Tracker tracker = trackers.get(trackerId);
        if (tracker == null) {
            tracker = new Tracker(trackerId.name());
            trackers.put(trackerId, tracker);
        }
        return tracker;
    }
}
