/*
 * A result that stores only its status. The call object is dropped, and getSnapshot always returns
 * null, whatever the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class SnapshotMetadataResult
  implements SnapshotListResultType
{
  final Status status;

  SnapshotMetadataResult(SnapshotMetadataResultBase paramSnapshotMetadataResultType, Status paramStatus)
  {
    this.status = paramStatus;
  }

  @Override
  public SnapshotRef getSnapshot()
  {
    return null;
  }

@Override
public Status getStatus() {
	return status;
}
}
