/*
 * Base for calls answered with a SnapshotMetadataResult, typed as SnapshotListResultType.
 * failedResult reuses toResult, so failures produce that same type.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class SnapshotMetadataResultBase extends ApiMethodBase
{
  SnapshotMetadataResultBase(GoogleApiClient paramGoogleApiClient)
  {
    super(paramGoogleApiClient);
  }

  public SnapshotListResultType toResult(Status paramStatus) {
    return new SnapshotMetadataResult(this, paramStatus);
  }

  @Override
  public Result failedResult(Status paramStatus)
  {
    return toResult(paramStatus);
  }
}
