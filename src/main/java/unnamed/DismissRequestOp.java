/*
 * When run, passes the request id and reason to GamesCallbacks.dismissRequest.
 */
package unnamed;

class DismissRequestOp extends ReleasableResultBase {
  
  String requestId;
  int reason;

	@Override
	protected void run(GamesCallbacks callbacks) {
	  callbacks.dismissRequest(this, requestId, reason);
	}
}
