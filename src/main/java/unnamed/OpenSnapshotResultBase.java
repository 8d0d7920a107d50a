/*
 * Base for ops whose result is an OpenSnapshotResult, used by both the open-by-name and
 * commit-and-close ops; createResult delegates to toResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class OpenSnapshotResultBase extends ApiMethodBase {

	OpenSnapshotResultBase(GoogleApiClient client) {
		super(client);
	}

	public OpenSnapshotResult toResult(final Status status) {
		return new OpenSnapshotResultImpl(this, status);
	}
	
	@Override
	public Result createResult(final Status status) {
		return toResult(status);
	}

}
