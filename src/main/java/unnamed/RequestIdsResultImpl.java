/*
 * RequestIdsResultBase.toResult makes this RequestIdsResult, which stores the op and the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Set;

class RequestIdsResultImpl implements RequestIdsResult {
  
  final RequestIdsResultBase owner;
  final Status status;
  
  RequestIdsResultImpl(RequestIdsResultBase owner, Status status) {
    this.owner = owner;
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  @Override
  public Set<String> getRequestIds() {
    return null;
  }

  @Override
  public int getRequestIndex(String requestId) {
    // No request ids are held here, so any id, including null, makes this throw
    // IllegalArgumentException with the id in the message.
    throw new IllegalArgumentException("Unknown request ID " + requestId);
  }
  
  @Override
  public void release() {}

}
