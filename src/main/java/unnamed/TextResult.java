/*
 * A result that holds only a status. The call passed in is dropped, and release has no effect.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class TextResult
  implements TextResultType
{
  final Status status;

  TextResult(TextResultBase paramTextResultType, Status paramStatus)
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
