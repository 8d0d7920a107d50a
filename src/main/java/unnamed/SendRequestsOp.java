/*
 * When run, passes the recipient, type, count, lifetime days and capabilities to
 * GamesCallbacks.sendRequests; the op is built with a null client.
 */
package unnamed;

class SendRequestsOp extends DataBufferResultBase {
  
  String recipientId;
  String type;
  int count;
  int lifetimeDays;
  int capabilities;

	@Override
	protected void run(GamesCallbacks callbacks) {
	  callbacks.sendRequests(this, recipientId, type, count, lifetimeDays, capabilities);
	}

	protected SendRequestsOp() {
		super(null);
	}
  
}
