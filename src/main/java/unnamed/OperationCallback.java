package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Completes a call with the status the service answers.
 */
class OperationCallback extends UnregisterStatusCallback {
    OperationCallback(ResultHolder<Status> holder) {
        super(holder, null);
    }
}
