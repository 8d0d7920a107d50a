/*
 * RequestsImpl.loadRequestsSummary queues this op through enqueue. It keeps the game filter,
 * direction filter and forceReload int exactly as given and forwards them to
 * GamesCallbacks.loadRequestsSummary when run; through DataBufferResultBase, its result is a
 * DataBufferResult.
 */
package unnamed;

class LoadRequestsSummaryOp extends DataBufferResultBase {
  
  final RequestsImpl owner;
  final int gameFilter;
  final int requestDirectionFilter;
  final int forceReload;
  
  LoadRequestsSummaryOp(RequestsImpl owner, GoogleApiClient client, int gameFilter, int requestDirectionFilter, int forceReload) {
    super(client);
    this.owner = owner;
    this.gameFilter = gameFilter;
    this.requestDirectionFilter = requestDirectionFilter;
    this.forceReload = forceReload;
  }
  
  @Override
  protected void run(GamesCallbacks callbacks) {
    callbacks.loadRequestsSummary(this, gameFilter, requestDirectionFilter, forceReload);
  }
  
}
