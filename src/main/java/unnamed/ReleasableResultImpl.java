/*
 * ReleasableResultBase.toResult makes this ReleasableResult, which holds the creating op and the
 * status; release does no work in this class.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class ReleasableResultImpl implements ReleasableResult {
  
  final ReleasableResultBase owner;
  final Status status;
  
  ReleasableResultImpl(ReleasableResultBase owner, Status status) {
    this.owner = owner;
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return status;
  }
  
  @Override
  public void release() {}
  
}
