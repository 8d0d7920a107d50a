/*
 * SnapshotContentsResultBase.toResult makes this SnapshotContentsResult, which stores the op and
 * the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

class SnapshotContentsResultImpl implements SnapshotContentsResult {
  
  final SnapshotContentsResultBase owner;
  final Status status;
  
  SnapshotContentsResultImpl(SnapshotContentsResultBase owner, Status status) {
    this.owner = owner;
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  @Override
  public SnapshotMetadataBuffer getSnapshotContents() {
    // Each call builds a new buffer over a new DataHolder.b(14) holder, whatever the stored status
    // is.
    return new SnapshotMetadataBuffer(DataHolder.b(14));
  }
  
  @Override
  public void release() {}

}
