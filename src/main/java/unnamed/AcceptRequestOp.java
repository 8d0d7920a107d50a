/*
 * Passes its request id, player id and ids to GamesCallbacks.acceptRequest when run; the
 * constructor takes no arguments, so callers set these fields first.
 */
package unnamed;

class AcceptRequestOp extends RequestIdsResultBase {

	String requestId;
	String playerId;
	String[] ids;

	@Override
	protected void run(GamesCallbacks callbacks) {
		callbacks.acceptRequest(this, requestId, playerId, ids);
	}

	protected AcceptRequestOp() {
		super(null);
	}

}
