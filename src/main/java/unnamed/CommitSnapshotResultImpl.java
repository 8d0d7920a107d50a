/*
 * SnapshotResultBase.toResult builds this result object, which keeps the creating op and the
 * status; getStatus returns that status as given.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

class CommitSnapshotResultImpl implements CommitSnapshotResult {
  
  final SnapshotResultBase owner;
  final Status status;
  
  CommitSnapshotResultImpl(SnapshotResultBase owner, Status status) {
    this.owner = owner;
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  @Override
  public SnapshotMetadata getMetadata() {
    return null;
  }
  
}
