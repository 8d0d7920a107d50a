package unnamed;

import com.google.android.gms.games.snapshot.SnapshotMetadata;

/** Told when a snapshot's metadata changes. */
public interface SnapshotMetadataListener {
    void onSnapshotMetadataChanged(SnapshotMetadata metadata);
}
