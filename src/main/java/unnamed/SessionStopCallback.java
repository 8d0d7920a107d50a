package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.fitness.result.SessionStopResult;

/**
 * Binder callback that receives a {@link SessionStopResult}.
 */
public interface SessionStopCallback extends IInterface {
    void onResult(SessionStopResult result)
            throws RemoteException;
}
