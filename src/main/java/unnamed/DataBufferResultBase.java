/*
 * Base for ops whose result is a DataBufferResult: createResult delegates to toResult, which wraps
 * the status and this op in a DataBufferResultImpl.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class DataBufferResultBase extends ApiMethodBase {

	DataBufferResultBase(GoogleApiClient client) {
		super(client);
	}

	public DataBufferResult toResult(final Status status) {
		return new DataBufferResultImpl(this, status);
	}
	
	@Override
	public Result createResult(final Status status) {
		return toResult(status);
	}

}
