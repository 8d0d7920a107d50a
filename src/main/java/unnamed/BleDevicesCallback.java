package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.fitness.result.BleDevicesResult;

/**
 * Binder callback that receives a {@link BleDevicesResult}.
 */
public interface BleDevicesCallback extends IInterface {
    /**
     * Delivers the result of an operation.
     */
    void onResult(BleDevicesResult result)
            throws RemoteException;
}
