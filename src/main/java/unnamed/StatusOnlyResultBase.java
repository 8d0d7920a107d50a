/*
 * Base typed as ApiMethodBase<Result>. failedResult returns a StatusOnlyResult directly, with no
 * separate toResult step.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class StatusOnlyResultBase extends ApiMethodBase<Result>
{
  StatusOnlyResultBase(GoogleApiClient paramGoogleApiClient)
  {
    super(paramGoogleApiClient);
  }

  @Override
  public Result failedResult(Status paramStatus) {
    return new StatusOnlyResult(this, paramStatus);
  }
}
