/*
 * Snapshot calls made through a GoogleApiClient. Three methods return intents, the two commit
 * methods return void, and the rest return a PendingResult. The list loads take a page size and a
 * page index, and most also take a sort order. Several methods come in pairs whose signatures
 * differ only by one added trailing parameter.
 */
package unnamed;

import android.content.Intent;

public interface SnapshotsClientApi {
    Intent getSnapshotIntent(GoogleApiClient paramGoogleApiClient);

    /**
     * Differs from getSnapshotIntentWithIndex only by lacking the index argument.
     */
    Intent getSnapshotIntentDefault(GoogleApiClient paramGoogleApiClient, String fileName);

    Intent getSnapshotIntentWithIndex(GoogleApiClient paramGoogleApiClient, String fileName, int index);

    /**
     * The SnapshotContentsRef parameter has the same type that
     * SnapshotContentsResultType.getContents returns, so one result's contents can be passed back
     * in.
     */
    PendingResult<SnapshotContentsResultType> loadSnapshotContents(GoogleApiClient paramGoogleApiClient, SnapshotContentsRef contents, int pageSize, int pageIndex);

    PendingResult<SnapshotListResultType> loadSnapshotMetadata(GoogleApiClient paramGoogleApiClient, String accountName, int pageSize, int pageIndex);

    /**
     * Same parameters as loadSnapshotList minus the trailing forceReload flag.
     */
    PendingResult<SnapshotContentsResultType> loadSnapshotListDefault(GoogleApiClient paramGoogleApiClient, String accountName, int pageSize, int pageIndex, int sortOrder);

    PendingResult<SnapshotContentsResultType> loadSnapshotList(GoogleApiClient paramGoogleApiClient, String accountName, int pageSize, int pageIndex, int sortOrder, boolean forceReload);

    /**
     * Shares its result type with loadSnapshotCount, which differs by taking no file name.
     */
    PendingResult<SnapshotMetadataResultType> loadNamed(GoogleApiClient paramGoogleApiClient, String fileName, boolean forceReload);

    PendingResult<SnapshotMetadataResultType> loadSnapshotCount(GoogleApiClient paramGoogleApiClient, boolean forceReload);

    /**
     * Returns void, unlike loadSnapshot with the same parameters, so a caller has nothing to
     * await.
     */
    void commitSnapshot(GoogleApiClient paramGoogleApiClient, String fileName, long progressValue);

    void commitSnapshotWithDescription(GoogleApiClient paramGoogleApiClient, String fileName, long progressValue, String description);

    /**
     * Same parameters as loadSnapshotListAlt minus forceReload. The result type matches
     * loadSnapshotList's.
     */
    PendingResult<SnapshotContentsResultType> loadSnapshotListAltDefault(GoogleApiClient paramGoogleApiClient, String accountName, int pageSize, int pageIndex, int sortOrder);

    PendingResult<SnapshotContentsResultType> loadSnapshotListAlt(GoogleApiClient paramGoogleApiClient, String accountName, int pageSize, int pageIndex, int sortOrder, boolean forceReload);

    PendingResult<SnapshotOpenResultType> loadSnapshot(GoogleApiClient paramGoogleApiClient, String fileName, long progressValue);

    /**
     * Adds a description to loadSnapshot's arguments, as commitSnapshotWithDescription does for
     * commitSnapshot.
     */
    PendingResult<SnapshotOpenResultType> loadSnapshotWithDescription(GoogleApiClient paramGoogleApiClient, String fileName, long progressValue, String description);
}
