/*
 * Result from SetNameResultB.createResult, holding that call and its Status; getStatus returns the
 * status as stored.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class StatusHolderBoundB implements NameResultValue {

    final SetNameResultB owner;
    final Status status;

    StatusHolderBoundB(SetNameResultB owner, Status status) {
        this.owner  = owner;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

}
