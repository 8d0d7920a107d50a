/*
 * Snapshot inbox calls: an intent getter, listener registration, and loads that return a
 * PendingResult of SnapshotBufferResult.
 */
package unnamed;

import android.content.Intent;

public interface SnapshotInboxApi {
    Intent getInboxIntent(GoogleApiClient paramGoogleApiClient);

    PendingResult<SnapshotBufferResult> loadByIndex(GoogleApiClient paramGoogleApiClient, int paramInt);

    void registerListener(GoogleApiClient paramGoogleApiClient, SnapshotMetadataListener paramSnapshotMetadataListener);

    void unregisterListener(GoogleApiClient paramGoogleApiClient);

    /**
     * SnapshotInboxApiImpl implements this as loadByIndex with index 0.
     */
    PendingResult<SnapshotBufferResult> loadDefault(GoogleApiClient paramGoogleApiClient);
}
