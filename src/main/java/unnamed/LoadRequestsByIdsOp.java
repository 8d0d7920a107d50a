/*
 * RequestsImpl.loadRequestsByIds queues this op; when run, it passes the id array, which is null
 * when the caller's list was null, to GamesCallbacks.loadRequestsByIds.
 */
package unnamed;

class LoadRequestsByIdsOp extends RequestIdsResultBase {
  
  final RequestsImpl owner;
  final String[] ids;

	LoadRequestsByIdsOp(RequestsImpl owner, GoogleApiClient client, String[] ids) {
    super(client);
    this.owner = owner;
    this.ids = ids;
  }
  
  @Override
  protected void run(GamesCallbacks callbacks) {
    callbacks.loadRequestsByIds(this, ids);
  }
  
}
