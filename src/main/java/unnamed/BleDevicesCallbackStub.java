/*
 * Binder base for receiving onResult calls that carry a BleDevicesResult, with subclasses
 * supplying onResult. The constructor registers the object under DESCRIPTOR, and onTransact
 * unpacks each incoming transaction and hands it to onResult. asInterface goes the other way,
 * turning an IBinder into a BleDevicesCallback: it returns the local object when the binder lives
 * in this process and a BleDevicesCallbackProxy otherwise.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fitness.result.BleDevicesResult;

public abstract class BleDevicesCallbackStub extends Binder implements BleDevicesCallback {
    private static final int TRANSACTION_onResult = 1;
    private static final String DESCRIPTOR = "com.google.android.gms.fitness.internal.ble.IBleDevicesCallback";

    public BleDevicesCallbackStub() {
        // After this call, queryLocalInterface(DESCRIPTOR) on this binder returns this object,
        // which is what asInterface relies on to skip a proxy in-process.
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an BleDevicesCallback interface, generating a proxy if needed.
     */
    public static BleDevicesCallback asInterface(IBinder obj) {
        IInterface iin;
        if (obj == null) {
            return null;
        }
        // The instanceof check sends a local object that is attached under the same descriptor but
        // is not a BleDevicesCallback down to the proxy path.
        if (((iin = obj.queryLocalInterface(DESCRIPTOR)) != null) && (iin instanceof BleDevicesCallback)) {
            return ((BleDevicesCallback) iin);
        }
        return new BleDevicesCallbackProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean _result;
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                _result = true;
                break;
            }
            case TRANSACTION_onResult: {
                // Before any result is read, the parcel must have been written with the same
                // descriptor, or enforceInterface rejects it.
                data.enforceInterface(DESCRIPTOR);
                BleDevicesResult _arg0;
                // A leading int flags presence: 0 means the sender passed null, and any other
                // value means a parceled BleDevicesResult follows.
                if (0 != data.readInt()) {
                    _arg0 = BleDevicesResult.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                this.onResult(_arg0);
                reply.writeNoException();
                _result = true;
                break;
            }
            default: {
                // Codes other than the two above fall through to Binder's own handling.
                _result = super.onTransact(code, data, reply, flags);
                break;
            }
        }
        return _result;
    }
}
