/*
 * A result that keeps only the status and drops the call object. getBuffer returns a new
 * SnapshotBuffer over DataHolder.b(14) each time, and release has no effect.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

class IndexResult
  implements SnapshotBufferResult
{
  final Status status;

  IndexResult(IndexResultBase paramSnapshotBufferResultBase, Status paramStatus)
  {
    this.status = paramStatus;
  }

  @Override
  public SnapshotBuffer getBuffer()
  {
    return new SnapshotBuffer(DataHolder.b(14));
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
