/*
 * EmptyResultBase.toResult makes this EmptyResult, which carries only the creating op and the
 * status that getStatus returns.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class EmptyResultImpl implements EmptyResult {
  
  final EmptyResultBase owner;
  final Status status;
  
  EmptyResultImpl(EmptyResultBase owner, Status status) {
    this.owner = owner;
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return status;
  }
  
}
