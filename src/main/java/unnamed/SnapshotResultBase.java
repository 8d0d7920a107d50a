/*
 * Base for the commit-snapshot op; createResult goes through toResult, so its results are
 * CommitSnapshotResultImpl objects that hold this op and the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class SnapshotResultBase extends ApiMethodBase {

	SnapshotResultBase(GoogleApiClient client) {
		super(client);
	}

	public CommitSnapshotResult toResult(final Status status) {
		return new CommitSnapshotResultImpl(this, status);
	}
	
	@Override
	public Result createResult(final Status status) {
		return toResult(status);
	}

}
