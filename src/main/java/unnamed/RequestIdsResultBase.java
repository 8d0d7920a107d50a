/*
 * Base for request-id ops such as load-by-ids and accept; createResult routes each status through
 * toResult into a RequestIdsResultImpl.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class RequestIdsResultBase extends ApiMethodBase {

	RequestIdsResultBase(GoogleApiClient client) {
		super(client);
	}

	public RequestIdsResult toResult(final Status status) {
		return new RequestIdsResultImpl(this, status);
	}
	
	@Override
	public Result createResult(final Status status) {
		return toResult(status);
	}

}
