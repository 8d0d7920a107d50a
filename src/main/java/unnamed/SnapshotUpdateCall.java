/*
 * An update call answered with a SnapshotUpdateResult. The file name, progress value and
 * description fixed at construction go to requestSnapshotUpdate. The description is null when the
 * call is built by the shorter loadSnapshot.
 */
package unnamed;

class SnapshotUpdateCall extends SnapshotUpdateResultBase
{
	final String fileName;
	final long progressValue;
	final String description;
  SnapshotUpdateCall(GoogleApiClient paramGoogleApiClient, String fileName, long progressValue, String description)
  {
    super(paramGoogleApiClient);
    this.fileName = fileName;
    this.progressValue = progressValue;
    this.description = description;
  }

  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestSnapshotUpdate(this, fileName, progressValue, description);
  }
}
