/*
 * Base for calls whose result is a SnapshotCountResult, typed as SnapshotMetadataResultType.
 * failedResult reuses toResult, so a failure status gives that same type.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class SnapshotCountResultBase extends ApiMethodBase
{
  SnapshotCountResultBase(GoogleApiClient paramGoogleApiClient)
  {
    super(paramGoogleApiClient);
  }

  public SnapshotMetadataResultType toResult(Status paramStatus) {
    return new SnapshotCountResult(this, paramStatus);
  }

  @Override
  public Result failedResult(Status paramStatus)
  {
    return toResult(paramStatus);
  }
}
