/*
 * Sends a BleDevicesResult to the remote side as CallbackProxy's transaction 1 under the
 * IBleDevicesCallback descriptor; onResult waits for the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.fitness.result.BleDevicesResult;

class BleDevicesCallbackProxy extends CallbackProxy implements BleDevicesCallback {
    BleDevicesCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.fitness.internal.ble.IBleDevicesCallback");
    }

    @Override
    public void onResult(BleDevicesResult result) throws RemoteException {
        send(result);
    }
}
