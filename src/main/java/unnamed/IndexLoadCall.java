/*
 * A load by position: it stores the index given at construction and passes it to requestByIndex
 * with itself.
 */
package unnamed;

class IndexLoadCall extends IndexResultBase
{
  final int index;

  IndexLoadCall(GoogleApiClient paramGoogleApiClient, int paramInt)  {

    super(paramGoogleApiClient);
    this.index = paramInt;
  }

  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestByIndex(this, this.index);
  }
}
