/*
 * A call with no arguments that, when run, asks the callbacks for the game through requestGame.
 */
package unnamed;

class GameLoadCall extends DataResultBase
{
  GameLoadCall(GoogleApiClient paramGoogleApiClient) {

    super(paramGoogleApiClient);
  }

  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestGame(this);
  }
}
