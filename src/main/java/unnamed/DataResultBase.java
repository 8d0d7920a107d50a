/*
 * Base for calls answered with a DataResult. The client passes straight to ApiMethodBase, and
 * failedResult reuses toResult, so failures keep the same type.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class DataResultBase extends ApiMethodBase
{
  DataResultBase(GoogleApiClient paramGoogleApiClient)
  {
    super(paramGoogleApiClient);
  }

  public CurrentGameResult toResult(Status paramStatus) {
    return new DataResult(this, paramStatus);
  }

  @Override
  public Result failedResult(Status paramStatus)
  {
    return toResult(paramStatus);
  }
}
