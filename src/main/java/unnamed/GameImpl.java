/*
 * getCurrentGame reads directly from the games client found for the GoogleApiClient. loadGame
 * queues a GameLoadCall and returns its pending result.
 */
package unnamed;

import com.google.android.gms.games.Game;

public final class GameImpl implements CurrentGameApi
{
  @Override
  public Game getCurrentGame(GoogleApiClient paramGoogleApiClient)
  {
    return GamesClients.getClient(paramGoogleApiClient).currentGame();
  }

  @Override
  public PendingResult<CurrentGameResult> loadGame(GoogleApiClient paramGoogleApiClient)
  {
    return paramGoogleApiClient.enqueue(new GameLoadCall(paramGoogleApiClient));
  }
}
