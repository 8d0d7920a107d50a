/*
 * Base for calls answered with a TextResult. failedResult reuses toResult, so failures and normal
 * results share one type.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class TextResultBase extends ApiMethodBase
{
  public TextResultType toResult(Status paramStatus)
  {
    return new TextResult(this, paramStatus);
  }

  @Override
  public Result failedResult(Status paramStatus)
  {
    return toResult(paramStatus);
  }

  protected TextResultBase()
  {
    super(null);
  }
}
