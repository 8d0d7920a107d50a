/*
 * A result that stores only its status. getBuffer wraps DataHolder.b(14) in a new
 * SnapshotCountBuffer on each call, independent of the status, and release has no effect.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

class SnapshotCountResult
  implements SnapshotMetadataResultType
{
  final Status status;

  SnapshotCountResult(SnapshotCountResultBase paramSnapshotCountResultBase, Status paramStatus)
  {
    this.status = paramStatus;
  }

  @Override
  public SnapshotCountBuffer getBuffer()
  {
    return new SnapshotCountBuffer(DataHolder.b(14));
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
