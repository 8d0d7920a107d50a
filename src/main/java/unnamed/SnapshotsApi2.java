package unnamed;

import android.content.Intent;

public interface SnapshotsApi2 {
    Intent getInboxIntent(GoogleApiClient paramGoogleApiClient);

    PendingResult<SnapshotBufferResult> loadByIndex(GoogleApiClient paramGoogleApiClient, int paramInt);

    void registerListener(GoogleApiClient paramGoogleApiClient, SnapshotMetadataChange2 paramSnapshotMetadataChange);

    void unregisterListener(GoogleApiClient paramGoogleApiClient);

    PendingResult<SnapshotBufferResult> loadDefault(GoogleApiClient paramGoogleApiClient);
}
