/*
 * Base for delete-snapshot ops: createResult routes through toResult, so every status becomes a
 * DeleteSnapshotResultImpl tied to this op.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class DeleteSnapshotResultBase extends ApiMethodBase {

	DeleteSnapshotResultBase(GoogleApiClient client) {
		super(client);
	}

	public DeleteSnapshotResult toResult(final Status status) {
		return new DeleteSnapshotResultImpl(this, status);
	}
	
	@Override
	public Result createResult(final Status status) {
		return toResult(status);
	}

}
