/*
 * A result that keeps only a status. getSnapshotList always returns null, while getContents wraps
 * DataHolder.b(14) in a new SnapshotContentsRef on every call. release has no effect.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

class SnapshotListResult
  implements SnapshotContentsResultType
{
  final Status status;

  SnapshotListResult(SnapshotListResultBase paramSnapshotListResultBase, Status paramStatus)
  {
    this.status = paramStatus;
  }

  @Override
  public SnapshotListRef getSnapshotList()
  {
    return null;
  }

  @Override
  public SnapshotContentsRef getContents()
  {
    return new SnapshotContentsRef(DataHolder.b(14));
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
