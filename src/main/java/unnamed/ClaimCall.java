/*
 * A queued call that, when run, claims the stored milestone id for the stored amount. Its result
 * carries only a status.
 */
package unnamed;

class ClaimCall extends StatusOnlyResultBase
{
  final String milestoneId;
  final int amount;

  ClaimCall(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt)
  {
    super(paramGoogleApiClient);
    this.milestoneId = paramString;
    this.amount = paramInt;
  }

  @Override
  public void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.claimMilestone(this.milestoneId, this.amount);
  }
}
