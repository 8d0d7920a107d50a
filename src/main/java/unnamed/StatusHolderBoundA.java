/*
 * Result from SetNameResultA.createResult, holding that call and its Status; getStatus returns the
 * status as stored.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class StatusHolderBoundA implements NameResultValue {

    final SetNameResultA owner;
    final Status status;

    StatusHolderBoundA(SetNameResultA owner, Status status) {
        this.owner  = owner;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

}
