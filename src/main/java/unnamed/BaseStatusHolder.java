/*
 * Result made by BaseStatusResult.createResult, keeping the originating call and its Status;
 * getStatus returns that status as stored.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class BaseStatusHolder implements StatusResultValue {

    final BaseStatusResult owner;
    final Status status;

    BaseStatusHolder(BaseStatusResult owner, Status status) {
        this.owner  = owner;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

}
