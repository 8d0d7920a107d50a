/*
 * Base for ops with an EmptyResult; its constructor gives ApiMethodBase a null client, and
 * createResult wraps the status through toResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class EmptyResultBase extends ApiMethodBase {

	public EmptyResult toResult(Status status) {
		return new EmptyResultImpl(this, status);
	}

	@Override
	public Result createResult(Status status) {
		return toResult(status);
	}

	protected EmptyResultBase() {
		super(null);
	}
}
