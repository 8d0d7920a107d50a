/*
 * A result that holds only a status. The call object given to the constructor is not kept, and
 * release has no effect.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class ContentResult
  implements ContentResultType
{
  final Status status;

  ContentResult(ContentResultBase paramContentResultType, Status paramStatus)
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
