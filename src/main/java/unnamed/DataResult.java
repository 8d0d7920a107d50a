/*
 * A result that keeps only its status. getBuffer wraps the holder from DataHolder.b(14) in a new
 * CurrentGameBuffer on every call, whatever the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

class DataResult
  implements CurrentGameResult
{
  final Status status;

  DataResult(DataResultBase paramDataResultBase, Status paramStatus)
  {
    this.status = paramStatus;
  }

  @Override
  public CurrentGameBuffer getBuffer()
  {
    return new CurrentGameBuffer(DataHolder.b(14));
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
