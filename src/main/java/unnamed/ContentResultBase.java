/*
 * Base for calls answered with a ContentResult. failedResult reuses toResult, so a failure status
 * yields the same result type.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class ContentResultBase extends ApiMethodBase
{
  public ContentResultType toResult(Status paramStatus) {
    return new ContentResult(this, paramStatus);
  }

  @Override
  public Result failedResult(Status paramStatus)
  {
    return toResult(paramStatus);
  }

  protected ContentResultBase()
  {
    super(null);
  }
}
