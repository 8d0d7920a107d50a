/*
 * The sending side of the stop callback: onResult hands the result to send on the remote binder,
 * under the stop-callback descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.fitness.result.SessionStopResult;

class SessionStopCallbackProxy extends CallbackProxy implements SessionStopCallback {
    SessionStopCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.fitness.internal.ISessionStopCallback");
    }

    @Override
    public void onResult(SessionStopResult result) throws RemoteException {
        send(result);
    }
}
