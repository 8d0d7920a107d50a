package unnamed;

import android.content.Intent;

public interface SnapshotsClientApi {
    Intent getSnapshotIntent(GoogleApiClient paramGoogleApiClient);

    Intent getSnapshotIntentDefault(GoogleApiClient paramGoogleApiClient, String paramString);

    Intent getSnapshotIntentWithIndex(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt);

    PendingResult<SnapshotContentsResultType> loadSnapshotContents(GoogleApiClient paramGoogleApiClient, SnapshotContentsRef paramSnapshotContentsRef, int paramInt1, int paramInt2);

    PendingResult<SnapshotListResultType> loadSnapshotMetadata(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt1, int paramInt2);

    PendingResult<SnapshotContentsResultType> loadSnapshotListDefault(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt1, int paramInt2, int paramInt3);

    PendingResult<SnapshotContentsResultType> loadSnapshotList(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean);

    PendingResult<SnapshotMetadataResultType> loadNamed(GoogleApiClient paramGoogleApiClient, String paramString, boolean paramBoolean);

    PendingResult<SnapshotMetadataResultType> loadSnapshotCount(GoogleApiClient paramGoogleApiClient, boolean paramBoolean);

    void commitSnapshot(GoogleApiClient paramGoogleApiClient, String paramString, long paramLong);

    void commitSnapshotWithDescription(GoogleApiClient paramGoogleApiClient, String paramString1, long paramLong, String paramString2);

    PendingResult<SnapshotContentsResultType> loadSnapshotListAltDefault(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt1, int paramInt2, int paramInt3);

    PendingResult<SnapshotContentsResultType> loadSnapshotListAlt(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean);

    PendingResult<SnapshotOpenResultType> loadSnapshot(GoogleApiClient paramGoogleApiClient, String paramString, long paramLong);

    PendingResult<SnapshotOpenResultType> loadSnapshotWithDescription(GoogleApiClient paramGoogleApiClient, String paramString1, long paramLong, String paramString2);
}
