/*
 * Base for snapshot-contents ops such as conflict resolution; createResult delegates to toResult,
 * which gives a SnapshotContentsResultImpl tied to this op.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class SnapshotContentsResultBase extends ApiMethodBase {

	SnapshotContentsResultBase(GoogleApiClient client) {
		super(client);
	}

	public SnapshotContentsResult toResult(final Status status) {
		return new SnapshotContentsResultImpl(this, status);
	}
	
	@Override
	public Result createResult(final Status status) {
		return toResult(status);
	}

}
