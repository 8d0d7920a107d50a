/*
 * Passes itself and the room id to requestRoom when run.
 */
package unnamed;

class LoadRoomCall extends ContentResultBase
{
	String roomId;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestRoom(this, roomId);
  }
}
