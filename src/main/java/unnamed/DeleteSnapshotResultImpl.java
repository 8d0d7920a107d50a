/*
 * DeleteSnapshotResultBase.toResult builds this DeleteSnapshotResult, which holds the creating op
 * and the status; getStatus returns the status as given.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class DeleteSnapshotResultImpl implements DeleteSnapshotResult {
  
  final DeleteSnapshotResultBase owner;
  final Status status;
  
  DeleteSnapshotResultImpl(DeleteSnapshotResultBase owner, Status status) {
    this.owner = owner;
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  @Override
  public String getSnapshotId() {
    return null;
  }

}
