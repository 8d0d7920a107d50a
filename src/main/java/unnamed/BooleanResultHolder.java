/*
 * Result built by BaseBooleanResult.createResult; beyond the stored status, getValue is always
 * true and isAbsent always false, whatever the status holds.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class BooleanResultHolder implements BooleanResultValue {

    final BaseBooleanResult owner;
    final Status status;

    BooleanResultHolder(BaseBooleanResult owner, Status status) {
        this.owner  = owner;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public boolean getValue(){
        return true;
    }

    @Override
    public boolean isAbsent(){
        return false;
    }

}
