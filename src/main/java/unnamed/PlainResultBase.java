/*
 * Base for calls answered with a PlainResult. failedResult reuses toResult, so failures and normal
 * results share one type.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class PlainResultBase extends ApiMethodBase
{
  public PlainResultType toResult(Status paramStatus)
  {
    return new PlainResult(this, paramStatus);
  }

  @Override
  public Result failedResult(Status paramStatus)
  {
    return toResult(paramStatus);
  }

  protected PlainResultBase()
  {
    super(null);
  }
}
