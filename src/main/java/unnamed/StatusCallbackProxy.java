/*
 * A binder proxy for a remote status callback; onResult hands the Status to the inherited send.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

class StatusCallbackProxy extends CallbackProxy implements StatusCallback {
    StatusCallbackProxy(IBinder remote) {
        // Binder calls are checked against this interface descriptor, so it must match the remote
        // side's.
        super(remote, "com.google.android.gms.fitness.internal.IStatusCallback");
    }

    @Override
    public void onResult(Status status) throws RemoteException {
        send(status);
    }
}
