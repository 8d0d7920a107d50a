/*
 * DataBufferResultBase.toResult makes this status-carrying DataBufferResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

class DataBufferResultImpl implements DataBufferResult {
  
  final DataBufferResultBase owner;
  final Status status;
  
  DataBufferResultImpl(DataBufferResultBase owner, Status status) {
    this.owner = owner;
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  @Override
  public DataHolderBuffer getDataBuffer(int id) {
    // The buffer depends only on the stored status: its i() value goes to DataHolder.b, and each
    // call wraps the new holder in a new DataHolderBuffer.
    int code = status.i();
    return new DataHolderBuffer(DataHolder.b(code));
  }
  
  @Override
  public void release() {}

}
