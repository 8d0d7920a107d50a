/*
 * Base for ops with a ReleasableResult; its constructor gives ApiMethodBase a null client, and
 * createResult wraps the status through toResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class ReleasableResultBase extends ApiMethodBase {

	public ReleasableResult toResult(Status status) {
		return new ReleasableResultImpl(this, status);
	}

	@Override
	public Result createResult(Status status) {
		return toResult(status);
	}

	protected ReleasableResultBase() {
		super(null);
	}
}
