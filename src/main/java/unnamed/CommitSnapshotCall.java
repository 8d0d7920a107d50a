/*
 * Built like the commit-and-close call, but execute goes to requestCommit instead. Unassigned
 * fields are passed as null, 0 or false.
 */
package unnamed;

class CommitSnapshotCall extends SnapshotListResultBase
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
    paramGamesCallbacks.requestCommit(this, fileName, desc, playedTime, maxCoverImageSize, folder, immediateRecall);
  }

  protected CommitSnapshotCall()
  {
    super(null);
  }
}
