/*
 * Base for calls answered with an IndexResult. The client goes straight to ApiMethodBase, and
 * failedResult reuses toResult, so failures share one type.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class IndexResultBase extends ApiMethodBase
{
  IndexResultBase(GoogleApiClient paramGoogleApiClient)
  {
    super(paramGoogleApiClient);
  }

  public SnapshotBufferResult toResult(Status paramStatus) {
    return new IndexResult(this, paramStatus);
  }

  @Override
  public Result failedResult(Status paramStatus)
  {
    return toResult(paramStatus);
  }
}
