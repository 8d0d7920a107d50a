/*
 * Passes the games callbacks this call itself and the quest id to request that one quest.
 */
package unnamed;

class RequestQuestCall extends PlainResultBase
{
	String questId;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestQuest(this, questId);
  }
}
