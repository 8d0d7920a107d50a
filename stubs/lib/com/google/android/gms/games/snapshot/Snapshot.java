// Stands in for the play-services class com.google.android.gms.games.snapshot.Snapshot.
package com.google.android.gms.games.snapshot;

public final class Snapshot {
    private final SnapshotMetadata metadata;
    private final SnapshotContents contents;

    public Snapshot(SnapshotMetadata metadata, SnapshotContents contents) {
        this.metadata = metadata;
        this.contents = contents;
    }

    /** The metadata. */
    public SnapshotMetadata a() {
        return metadata;
    }

    /** The contents. */
    public SnapshotContents b() {
        return contents;
    }
}
