package unnamed;

/**
 * questId is null unless it is set before execute runs.
 */
class LoadQuestCall extends PlainResultBase
{
	String questId;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestQuest(this, questId);
  }
}
