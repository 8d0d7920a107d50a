package unnamed;

import com.google.android.gms.games.Game;

public final class GameImpl implements GamesPlayersApi
{
  @Override
  public Game getCurrentGame(aol paramGoogleApiClient)
  {
    // Reads straight from the client. No pending call is created or returned.
    return GamesClients.getClient(paramGoogleApiClient).currentGame();
  }

  @Override
  public aop<PlayerResult> loadGame(aol paramGoogleApiClient)
  {
    return paramGoogleApiClient.a(new GameLoadCall(paramGoogleApiClient));
  }
}
