/*
 * A result that holds only a status. The call passed to the constructor is dropped, and release
 * has no effect.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class PlainResult
  implements PlainResultType
{
  final Status status;

  PlainResult(PlainResultBase paramPlainResultType, Status paramStatus)
  {
    this.status = paramStatus;
  }

  @Override
  public void release()
  {
  }

@Override
public Status getStatus() {

	return status;
}
}
