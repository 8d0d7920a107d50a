package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fitness.result.SessionStopResult;

public abstract class SessionStopCallbackStub extends Binder
  implements SessionStopCallback
{
  public SessionStopCallbackStub()
  {
    attachInterface(this, "com.google.android.gms.fitness.internal.ISessionStopCallback");
  }

  public static SessionStopCallback asInterface(IBinder paramIBinder)
  {
    SessionStopCallback localCallback;
    if (paramIBinder == null)
    {
      localCallback = null;
    }
    else
    {
      IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.fitness.internal.ISessionStopCallback");
      if ((localIInterface != null) && ((localIInterface instanceof SessionStopCallback)))
        localCallback = (SessionStopCallback)localIInterface;
      else
        localCallback = new SessionStopCallbackProxy(paramIBinder);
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
    SessionStopResult localSessionStopResult;
    boolean bool;
    switch (paramInt1)
    {
    case 1:
      paramParcel1.enforceInterface("com.google.android.gms.fitness.internal.ISessionStopCallback");
      if (paramParcel1.readInt() != 0)
        localSessionStopResult = SessionStopResult.CREATOR.createFromParcel(paramParcel1);
      else
        localSessionStopResult = null;
      onResult(localSessionStopResult);
      paramParcel2.writeNoException();
      bool = true;
      break;
    case INTERFACE_TRANSACTION:
      paramParcel2.writeString("com.google.android.gms.fitness.internal.ISessionStopCallback");
      bool = true;
      break;
    default:
      bool = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      break;
    }
    return bool;
  }
}
