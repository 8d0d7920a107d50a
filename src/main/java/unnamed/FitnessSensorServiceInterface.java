package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.fitness.service.FitnessSensorServiceRequest;
import com.google.android.gms.internal.mq;
import com.google.android.gms.internal.ms;

/**
 * Results come back through the callback argument, not through return values.
 */
public interface FitnessSensorServiceInterface extends IInterface {
    void a(FitnessSensorServiceRequest request, StatusCallback callback)
            throws RemoteException;

    /**
     * A data type list is answered through DataTypeListCallback, while the other two calls answer through
     * StatusCallback.
     */
    void a(mq dataTypeList, DataTypeListCallback callback)
            throws RemoteException;

    void a(ms dataSource, StatusCallback callback)
            throws RemoteException;
}
