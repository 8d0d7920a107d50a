/*
 * Snapshots API that reads limits and intents straight from the games client found by
 * GamesClients.get and turns each asynchronous call into an op given to the GoogleApiClient.
 * openSnapshot and openSnapshotWithContents build no op of their own. The first reuses
 * openSnapshotByName with a name from metadata.g() and createIfNotFound false. The second builds a
 * metadata change from the snapshot's metadata and reuses commitAndCloseSnapshot. Ops keep their
 * arguments and reach GamesCallbacks only when run.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class SnapshotsApiImpl implements SnapshotsApi {

	@Override
	public int getMaxDataSize(final GoogleApiClient apiClient) {
		return GamesClients.get(apiClient).maxDataSize();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Intent getSelectSnapshotIntent(final GoogleApiClient apiClient,
			final String title, final boolean allowAddButton,
			final boolean allowDelete, final int maxSnapshots) {
		return GamesClients.get(apiClient).selectSnapshotIntent(title, allowAddButton,
				allowDelete, maxSnapshots);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PendingResult<CommitSnapshotResult> commitSnapshot(
			final GoogleApiClient apiClient, final Snapshot snapshot,
			final SnapshotMetadataChange metadataChange) {
		return apiClient.submit(new CommitSnapshotOp(this, apiClient, snapshot, metadataChange));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PendingResult<OpenSnapshotResult> openSnapshot(
			final GoogleApiClient apiClient, final SnapshotMetadata metadata) {
		// A null metadata throws here, before anything is submitted.
		return openSnapshotByName(apiClient, metadata.g(), false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PendingResult<OpenSnapshotResult> openSnapshotWithContents(
			final GoogleApiClient apiClient, final String filename,
			Snapshot snapshot) {
		// The change is built from the snapshot's current metadata via fromMetadata with no other
		// edits; the id comes from metadata.c() and the contents from snapshot.b().
		SnapshotMetadata metadata = snapshot.a();
		SnapshotMetadataChange metadataChange = new SnapshotMetadataChangeBuilder().
			fromMetadata(metadata).build();
		return commitAndCloseSnapshot(apiClient, filename,
				metadata.c(), metadataChange, snapshot.b());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PendingResult<OpenSnapshotResult> commitAndCloseSnapshot(
			final GoogleApiClient apiClient, final String filename,
			final String snapshotId,
			final SnapshotMetadataChange metadataChange,
			final SnapshotContents snapshotContents) {
		// The arguments go into the op unchanged, and its OpenSnapshotResult comes from
		// OpenSnapshotResultBase.
		return apiClient.submit(new CommitAndCloseSnapshotOp(this, apiClient, filename, snapshotId,
				metadataChange, snapshotContents));				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PendingResult<OpenSnapshotResult> openSnapshotByName(
			final GoogleApiClient apiClient, final String filename,
			final boolean createIfNotFound) {
		return apiClient.submit(new OpenSnapshotByNameOp(this, apiClient, filename, createIfNotFound));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PendingResult<SnapshotContentsResult> loadSnapshots(
			final GoogleApiClient apiClient, final boolean forceReload) {
		// Unlike the other queued snapshot calls, this goes through apiClient.enqueue rather than
		// apiClient.submit.
		return apiClient.enqueue(new LoadSnapshotsOp(this, apiClient, forceReload));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SnapshotMetadata getSnapshotMetadataFromBundle(Bundle bundle) {
		SnapshotMetadata result = null;
		// A null bundle or an absent key gives null; a present key whose value is not a
		// SnapshotMetadata throws at the cast.
		if (bundle != null && bundle.containsKey("com.google.android.gms.games.SNAPSHOT_METADATA")){
			result = (SnapshotMetadata) bundle
					.getParcelable("com.google.android.gms.games.SNAPSHOT_METADATA");
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void discardSnapshot(final GoogleApiClient apiClient,
			final Snapshot snapshot) {
		GamesClients.get(apiClient).discardSnapshot(snapshot);
	}

	@Override
	public int getMaxCoverImageSize(final GoogleApiClient apiClient) {
		return GamesClients.get(apiClient).maxCoverImageSize();
	}

	@Override
  public PendingResult<DeleteSnapshotResult> deleteSnapshot(final GoogleApiClient apiClient,
      final SnapshotMetadata metadata) {
    // The op reads the metadata only when it runs, via metadata.c(), so a null metadata is not
    // caught at submit time.
    return apiClient.submit(new DeleteSnapshotOp(this, apiClient, metadata));
  }

}
