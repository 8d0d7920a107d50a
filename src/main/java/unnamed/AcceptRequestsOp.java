/*
 * RequestsImpl.acceptRequests queues this op; when run, it hands the request id array, which may
 * be null, to GamesCallbacks.acceptRequests.
 */
package unnamed;

class AcceptRequestsOp extends RequestIdsResultBase {
  
  final RequestsImpl owner;
  final String[] ids;

  AcceptRequestsOp(RequestsImpl owner, GoogleApiClient client, String[] ids) {
    super(client);
    this.owner = owner;
    this.ids = ids;
  }
  
  @Override
  protected void run(GamesCallbacks callbacks) {
    callbacks.acceptRequests(this, ids);
  }
  
}
