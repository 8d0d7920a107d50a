package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Wraps the status unchanged; getStatus returns exactly what the constructor was given.
 */
class ClearNameStatusHolder implements ClearResultValue {

    final ClearNameResult owner;
    final Status status;

    ClearNameStatusHolder(ClearNameResult owner, Status status) {
        this.owner  = owner;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

}
