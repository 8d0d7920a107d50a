/*
 * Base for calls answered with a SnapshotListResult, typed as SnapshotContentsResultType.
 * failedResult reuses toResult, so failures produce the same type.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class SnapshotListResultBase extends ApiMethodBase
{
  SnapshotListResultBase(GoogleApiClient paramGoogleApiClient)
  {
    super(paramGoogleApiClient);
  }

  public SnapshotContentsResultType toResult(Status paramStatus) {
    return new SnapshotListResult(this, paramStatus);
  }

  @Override
  public Result failedResult(Status paramStatus)
  {
    return toResult(paramStatus);
  }
}
