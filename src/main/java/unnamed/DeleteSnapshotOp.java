/*
 * SnapshotsApiImpl.deleteSnapshot queues this op, which stores the metadata and reads metadata.c()
 * only when run, so the metadata must still be non-null at that point.
 */
package unnamed;

import com.google.android.gms.games.snapshot.SnapshotMetadata;

class DeleteSnapshotOp extends DeleteSnapshotResultBase {

	final SnapshotsApiImpl owner;
	final SnapshotMetadata metadata;

	DeleteSnapshotOp(SnapshotsApiImpl owner, GoogleApiClient client, SnapshotMetadata metadata) {
		super(client);
		this.owner = owner;
		this.metadata = metadata;
	}

	@Override
	protected void run(GamesCallbacks callbacks) {
		callbacks.deleteSnapshot(this, metadata.c());
	}

}
