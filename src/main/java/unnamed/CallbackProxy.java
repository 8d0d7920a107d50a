/*
 * Writes the descriptor, a 1 or 0 flag telling whether a parcelled result follows, and the result,
 * then sends it as transaction 1 and waits for the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * The sending side of a one-result binder callback: transaction 1 carries the interface
 * descriptor, a null flag and the parcelled result.
 */
class CallbackProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    CallbackProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    void send(Parcelable result) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            if (result != null) {
                data.writeInt(1);
                result.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 make a blocking call that returns after the remote side has handled it.
            remote.transact(1, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
