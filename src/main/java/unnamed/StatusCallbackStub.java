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
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    Status localStatus;
    boolean bool;
    switch (paramInt1)
    {
    case 1:
      paramParcel1.enforceInterface("com.google.android.gms.fitness.internal.IStatusCallback");
      if (paramParcel1.readInt() != 0)
        localStatus = Status.CREATOR.a(paramParcel1);
      else
        localStatus = null;
      onResult(localStatus);
      paramParcel2.writeNoException();
      bool = true;
      break;
    case INTERFACE_TRANSACTION:
      paramParcel2.writeString("com.google.android.gms.fitness.internal.IStatusCallback");
      bool = true;
      break;
    default:
      bool = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      break;
    }
    return bool;
  }
}
