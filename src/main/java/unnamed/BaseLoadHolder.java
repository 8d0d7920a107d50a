/*
 * Result object that pairs a Status with the BaseLoadResult call that built it; getStatus returns
 * the stored status unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class BaseLoadHolder implements LoadResultValue {

    final BaseLoadResult owner;
    final Status status;

    BaseLoadHolder(BaseLoadResult owner, Status status) {
        this.owner  = owner;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

}
