/*
 * Receives one binder transaction carrying a parcelled result and passes it to deliver, which
 * subclasses supply. The descriptor answers interface queries and is enforced on transaction 1, so
 * a caller using another descriptor fails there. The result is read with the creator only when a
 * nonzero presence flag precedes it; a zero flag hands deliver null.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * The receiving side of a binder callback that carries one parcelled result, read with the
 * result's creator and handed to deliver.
 */
public abstract class ResultCallbackStub<R> extends Binder implements IInterface {
    private final String descriptor;
    private final Parcelable.Creator<R> creator;

    ResultCallbackStub(String descriptor, Parcelable.Creator<R> creator) {
        this.descriptor = descriptor;
        this.creator = creator;
        // Registers this object as the local interface, so an in-process lookup by this descriptor
        // gets the object itself.
        attachInterface(this, descriptor);
    }

    abstract void deliver(R result);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(descriptor);
                return true;
            case 1:
                data.enforceInterface(descriptor);
                deliver(data.readInt() != 0 ? creator.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
