/*
 * When run, forwards the recipients, type, payload and lifetime days to
 * GamesCallbacks.sendRequest; the caller sets these fields after the no-arg constructor.
 */
package unnamed;

class SendRequestWithDataOp extends EmptyResultBase {
  
  int type;
  byte[] payload;
  int lifetimeDays;
  String recipientId;
  String[] recipientIds;

  SendRequestWithDataOp() {}
  
  @Override
  protected void run(GamesCallbacks callbacks) {
    callbacks.sendRequest(this, recipientId, recipientIds, type, payload, lifetimeDays);
  }
  
}
