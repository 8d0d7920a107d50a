/*
 * Result from ClearNameCall.createResult: it keeps the call and its Status, and getStatus returns
 * that status as stored.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class ClearNameStatusHolder implements ClearResultValue {

    final ClearNameCall owner;
    final Status status;

    ClearNameStatusHolder(ClearNameCall owner, Status status) {
        this.owner  = owner;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

}
