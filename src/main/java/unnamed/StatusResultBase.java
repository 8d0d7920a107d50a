/*
 * Base for the game-list loads. toResult builds a StatusResult, and failedResult reuses it, so
 * failures share the GamesResult type.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class StatusResultBase extends ApiMethodBase
{
  StatusResultBase(GoogleApiClient paramGoogleApiClient)
  {
    super(paramGoogleApiClient);
  }

  public GamesResult toResult(Status paramStatus)     {   return new StatusResult(this, paramStatus);}

  @Override
  public Result failedResult(Status paramStatus)
  {
    return toResult(paramStatus);
  }
}
