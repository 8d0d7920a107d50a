/*
 * The call object's execute hands itself and its six fields to requestCommitAndClose. Any field
 * left unassigned arrives there as null, 0 or false.
 */
package unnamed;

class CommitAndCloseCall extends SnapshotListResultBase
{
  String fileName;
  String desc;
  int playedTime;
  int maxCoverImageSize;
  int folder;
  boolean immediateRecall;

  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestCommitAndClose(this, fileName, desc, playedTime, maxCoverImageSize, folder, immediateRecall);
  }

  protected CommitAndCloseCall()
  {
    super(null);
  }
}
