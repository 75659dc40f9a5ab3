package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for result and waiting-state callbacks. Proxy and onTransact must agree on
 * codes 1 to 3 and on field order, or calls decode wrongly.
 */
public interface RemoteServiceCallback extends IInterface {
    public static abstract class RemoteServiceCallbackStub extends Binder implements RemoteServiceCallback {
        static class RemoteServiceCallbackProxy implements RemoteServiceCallback {
            private IBinder remote;

            RemoteServiceCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void notifyResult(String status, String result, int succ, Bundle exData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Every transaction starts with the same descriptor token; enforceInterface in
                    // onTransact rejects a parcel carrying a different one.
                    _data.writeInterfaceToken("com.alipay.android.app.IRemoteServiceCallback");
                    _data.writeString(status);
                    _data.writeString(result);
                    _data.writeInt(succ);
                    // A presence flag precedes the Bundle: 1 followed by the bundle, or 0 for
                    // null. This matches the read in case 1.
                    if (exData != null) {
                        _data.writeInt(1);
                        exData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.remote.transact(1, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Parcels come from a pool; recycling them in finally returns them even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyWaiting(boolean show, String msg) throws RemoteException {
                boolean flag = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.alipay.android.app.IRemoteServiceCallback");
                    if (show) {
                        flag = true;
                    }
                    // Booleans travel as int 1 or 0.
                    _data.writeInt(flag ? 1 : 0);
                    _data.writeString(msg);
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isWaiting() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.alipay.android.app.IRemoteServiceCallback");
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int reads as true.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public RemoteServiceCallbackStub() {
            attachInterface(this, "com.alipay.android.app.IRemoteServiceCallback");
        }

        /**
         * A null binder yields null. In the same process the local object is returned directly;
         * otherwise the binder is wrapped in a proxy that marshals each call.
         */
        public static RemoteServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.alipay.android.app.IRemoteServiceCallback");
            if (iin == null || !(iin instanceof RemoteServiceCallback)) {
                return new RemoteServiceCallbackProxy(obj);
            }
            return (RemoteServiceCallback) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean show;
            switch (code) {
                case 1:
                    data.enforceInterface("com.alipay.android.app.IRemoteServiceCallback");
                    String status = data.readString();
                    String result = data.readString();
                    int succ = data.readInt();
                    // Reads in the same order the proxy writes: status, result, succ, then the
                    // bundle flag.
                    Bundle exData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    notifyResult(status, result, succ, exData);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.alipay.android.app.IRemoteServiceCallback");
                    if (data.readInt() != 0) {
                        show = true;
                    } else {
                        show = false;
                    }
                    // The boolean int is read before the message string, mirroring the proxy's
                    // write order.
                    notifyWaiting(show, data.readString());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.alipay.android.app.IRemoteServiceCallback");
                    boolean _result = isWaiting();
                    // writeNoException must come before the result, because the proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                // This is IBinder.INTERFACE_TRANSACTION; it answers with the descriptor and skips
                // enforceInterface.
                case 1598968902:
                    // interface descriptor query
                    reply.writeString("com.alipay.android.app.IRemoteServiceCallback");
                    return true;
                default:
                    // Unknown codes fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    boolean isWaiting() throws RemoteException;

    void notifyResult(String status, String result, int succ, Bundle exData) throws RemoteException;

    void notifyWaiting(boolean show, String msg) throws RemoteException;
}
