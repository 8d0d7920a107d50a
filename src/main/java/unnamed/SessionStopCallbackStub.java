/*
 * Receiving side of the ISessionStopCallback binder interface. Subclasses supply onResult, and
 * onTransact unpacks incoming calls into it. asInterface turns an IBinder into a
 * SessionStopCallback, returning the local object when it is in the same process and a
 * SessionStopCallbackProxy otherwise.
 */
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
    // A null binder gives null rather than a proxy.
    if (paramIBinder == null)
    {
      localCallback = null;
    }
    else
    {
      IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.fitness.internal.ISessionStopCallback");
      // queryLocalInterface returns the attached object only within the same process, so those
      // calls skip parceling.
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
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    SessionStopResult localSessionStopResult;
    boolean bool;
    switch (code)
    {
    case 1:
      data.enforceInterface("com.google.android.gms.fitness.internal.ISessionStopCallback");
      // A non-zero int means a parcelled SessionStopResult follows; zero means onResult receives
      // null.
      if (data.readInt() != 0)
        localSessionStopResult = SessionStopResult.CREATOR.createFromParcel(data);
      else
        localSessionStopResult = null;
      onResult(localSessionStopResult);
      reply.writeNoException();
      bool = true;
      break;
    // Replies with the descriptor so the caller can check which interface it reached.
    case INTERFACE_TRANSACTION:
      reply.writeString("com.google.android.gms.fitness.internal.ISessionStopCallback");
      bool = true;
      break;
    default:
      // Any other code falls back to Binder.onTransact.
      bool = super.onTransact(code, data, reply, flags);
      break;
    }
    return bool;
  }
}
