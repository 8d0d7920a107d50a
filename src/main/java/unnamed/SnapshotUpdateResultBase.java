/*
 * Public base for calls answered with a SnapshotUpdateResult, typed as SnapshotOpenResultType.
 * failedResult reuses toResult, so failures yield the same type.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class SnapshotUpdateResultBase extends ApiMethodBase
{
  protected SnapshotUpdateResultBase(GoogleApiClient paramGoogleApiClient)
  {
    super(paramGoogleApiClient);
  }

  public SnapshotOpenResultType toResult(Status paramStatus) {
    return new SnapshotUpdateResult(this, paramStatus);
  }

  @Override
  public Result failedResult(Status paramStatus)
  {
    return toResult(paramStatus);
  }
}
