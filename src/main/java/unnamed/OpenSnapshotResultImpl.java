/*
 * OpenSnapshotResultBase.toResult builds this OpenSnapshotResult from the op and a status. Only
 * the status is stored; the snapshot, conflicting snapshot, conflict id and resolved contents
 * getters each return null, so callers must check for null before using them.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;

class OpenSnapshotResultImpl implements OpenSnapshotResult {
  
  final OpenSnapshotResultBase owner;
  final Status status;
  
  OpenSnapshotResultImpl(OpenSnapshotResultBase owner, Status status) {
    this.owner = owner;
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  @Override
  public String getConflictId() {
    return null;
  }

  @Override
  public Snapshot getSnapshot() {
    return null;
  }

  @Override
  public Snapshot getConflictingSnapshot() {
    return null;
  }

  @Override
  public SnapshotContents getResolvedContents() {
    return null;
  }

}
