/*
 * Receiving side of the IStatusCallback binder interface. onTransact unpacks transaction code 1
 * into onResult, which subclasses implement, and asInterface wraps an IBinder as a StatusCallback.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends Binder
  implements StatusCallback
{
  public StatusCallbackStub()
  {
    attachInterface(this, "com.google.android.gms.fitness.internal.IStatusCallback");
  }

  public static StatusCallback asInterface(IBinder paramIBinder)
  {
    StatusCallback localCallback;
    if (paramIBinder == null)
    {
      localCallback = null;
    }
    else
    {
      IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.fitness.internal.IStatusCallback");
      // Callers in the same process get the attached object back, and others get a
      // StatusCallbackProxy; a null binder gives null.
      if ((localIInterface != null) && ((localIInterface instanceof StatusCallback)))
        localCallback = (StatusCallback)localIInterface;
      else
        localCallback = new StatusCallbackProxy(paramIBinder);
    }
    return localCallback;
  }

  @Override
  public IBinder asBinder()
  {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    Status localStatus;
    boolean bool;
    switch (code)
    {
    case 1:
      data.enforceInterface("com.google.android.gms.fitness.internal.IStatusCallback");
      // The leading int says whether a Status follows, which is then read through
      // Status.CREATOR.a; a zero means onResult receives null.
      if (data.readInt() != 0)
        localStatus = Status.CREATOR.a(data);
      else
        localStatus = null;
      onResult(localStatus);
      // Marks the reply as completed without an exception.
      reply.writeNoException();
      bool = true;
      break;
    case INTERFACE_TRANSACTION:
      // Answers the descriptor query with this interface's name.
      reply.writeString("com.google.android.gms.fitness.internal.IStatusCallback");
      bool = true;
      break;
    default:
      bool = super.onTransact(code, data, reply, flags);
      break;
    }
    return bool;
  }
}
