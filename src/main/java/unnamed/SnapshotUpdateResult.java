/*
 * A result that keeps only a status. getBuffer builds a new SnapshotUpdateBuffer around
 * DataHolder.b(14) on every call, regardless of status, and release has no effect.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

class SnapshotUpdateResult
  implements SnapshotOpenResultType
{
  final Status status;

  SnapshotUpdateResult(SnapshotUpdateResultBase paramSnapshotUpdateResultBase, Status paramStatus)
  {    
	  this.status = paramStatus;
  }

  @Override
  public SnapshotUpdateBuffer getBuffer()
  {
    return new SnapshotUpdateBuffer(DataHolder.b(14));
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
