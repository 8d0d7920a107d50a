package unnamed;

/** The trackers the app reports to: its own and the global one. */
public enum TrackerId {
    APP_TRACKER,
    GLOBAL_TRACKER
}
