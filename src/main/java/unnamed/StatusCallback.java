/*
 * Binder interface with one call, onResult, which carries a Status that the stub may pass as null.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract interface StatusCallback extends IInterface
{
  public abstract void onResult(Status paramStatus)
    throws RemoteException;
}
