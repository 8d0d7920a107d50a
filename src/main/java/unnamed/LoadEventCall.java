/*
 * Passes itself and the event id to requestEvent when run.
 */
package unnamed;

class LoadEventCall extends TextResultBase
{
	String eventId;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestEvent(this, eventId);
  }
}
