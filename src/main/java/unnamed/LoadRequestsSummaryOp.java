package unnamed;

/**
 * Stores gameFilter, requestDirectionFilter and forceReload from RequestsImpl, in that order,
 * under these field names.
 */
class LoadRequestsSummaryOp extends DataBufferResultBase {
  
  final RequestsImpl owner;
  final int type;
  final int lifetimeDays;
  final int capabilities;
  
  LoadRequestsSummaryOp(RequestsImpl owner, GoogleApiClient client, int type, int lifetimeDays, int capabilities) {
    super(client);
    this.owner = owner;
    this.type = type;
    this.lifetimeDays = lifetimeDays;
    this.capabilities = capabilities;
  }
  
  @Override
  protected void run(GamesCallbacks callbacks) {
    callbacks.loadRequestsSummary(this, type, lifetimeDays, capabilities);
  }
  
}
