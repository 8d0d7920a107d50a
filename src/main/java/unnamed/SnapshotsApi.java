/*
 * Snapshot operations on a GoogleApiClient. Size limits, the select intent, discard and bundle
 * reads return at once. Open, commit, load and delete return a PendingResult. SnapshotsApiImpl
 * queues loadSnapshots with enqueue and the other queued calls with submit.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public interface SnapshotsApi {
    int getMaxDataSize(GoogleApiClient apiClient);

    Intent getSelectSnapshotIntent(GoogleApiClient apiClient, String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots);

    PendingResult<CommitSnapshotResult> commitSnapshot(GoogleApiClient apiClient, Snapshot snapshot, SnapshotMetadataChange metadataChange);

    /**
     * SnapshotsApiImpl forwards this to openSnapshotByName with createIfNotFound false.
     */
    PendingResult<OpenSnapshotResult> openSnapshot(GoogleApiClient apiClient, SnapshotMetadata metadata);

    /**
     * SnapshotsApiImpl builds a change from the snapshot's own metadata and commits and closes it
     * with the snapshot's contents.
     */
    PendingResult<OpenSnapshotResult> openSnapshotWithContents(GoogleApiClient apiClient, String filename, Snapshot snapshot);

    PendingResult<OpenSnapshotResult> commitAndCloseSnapshot(GoogleApiClient apiClient, String filename, String snapshotId, SnapshotMetadataChange metadataChange, SnapshotContents snapshotContents);

    PendingResult<OpenSnapshotResult> openSnapshotByName(GoogleApiClient apiClient, String filename, boolean createIfNotFound);

    PendingResult<SnapshotContentsResult> loadSnapshots(GoogleApiClient apiClient, boolean forceReload);

    /**
     * Needs no client; it reads a Parcelable from the bundle.
     */
    SnapshotMetadata getSnapshotMetadataFromBundle(Bundle bundle);

    /**
     * Returns nothing, so there is no result to await.
     */
    void discardSnapshot(GoogleApiClient apiClient, Snapshot snapshot);

    int getMaxCoverImageSize(GoogleApiClient apiClient);

    PendingResult<DeleteSnapshotResult> deleteSnapshot(GoogleApiClient apiClient, SnapshotMetadata metadata);
}
