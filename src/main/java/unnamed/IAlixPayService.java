/*
 * Defines a Binder IPC interface to a remote service with five calls: pay, query, session info,
 * and callback register and unregister. Stub is the service-side base; its onTransact unmarshals
 * each transaction code and calls the matching method. Proxy is the client side: it writes the
 * same descriptor and arguments into a Parcel and reads the reply. asInterface chooses between a
 * same-process object and a Proxy. Both sides must agree on the codes 1 to 5 and on the descriptor
 * string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAlixPayService extends IInterface {
	public static abstract class Stub extends Binder implements IAlixPayService {
		static class Proxy implements IAlixPayService {
			/**
			 * The remote service's binder; every call is forwarded through its transact.
			 */
			private IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public String execPay(String info) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					// Writing the descriptor first lets the service's enforceInterface check
					// reject a parcel meant for another interface.
					data.writeInterfaceToken("com.alipay.android.app.IAlixPay");
					data.writeString(info);
					// Code 1 must match case 1 in onTransact; flags 0 makes a blocking two-way
					// call, so reply holds the result.
					this.remote.transact(1, data, reply, 0);
					// readException rethrows any exception the service wrote, before the result is
					// read.
					reply.readException();
					String result = reply.readString();
					return result;
				} finally {
					// Both parcels are recycled even when transact or readException throws.
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public String getSessionInfo() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.alipay.android.app.IAlixPay");
					this.remote.transact(2, data, reply, 0);
					reply.readException();
					String result = reply.readString();
					return result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void registerCallback(RemoteServiceCallback callback) throws RemoteException {
				// A null callback is sent as a null binder.
				IBinder binder = null;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.alipay.android.app.IAlixPay");
					if (callback != null) {
						binder = callback.asBinder();
					}
					data.writeStrongBinder(binder);
					this.remote.transact(3, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void unregisterCallback(RemoteServiceCallback callback) throws RemoteException {
				IBinder binder = null;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.alipay.android.app.IAlixPay");
					if (callback != null) {
						binder = callback.asBinder();
					}
					data.writeStrongBinder(binder);
					this.remote.transact(4, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public String execQuery(String info) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.alipay.android.app.IAlixPay");
					data.writeString(info);
					this.remote.transact(5, data, reply, 0);
					reply.readException();
					String result = reply.readString();
					return result;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

		}

		public static IAlixPayService asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			// A binder from the same process returns its own object, so calls skip marshalling;
			// otherwise a Proxy wraps it.
			IInterface localInterface = binder.queryLocalInterface("com.alipay.android.app.IAlixPay");
			return (localInterface == null || !(localInterface instanceof IAlixPayService)) ? new Proxy(
					binder) : (IAlixPayService) localInterface;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case 1:
				data.enforceInterface("com.alipay.android.app.IAlixPay");
				String execPay = execPay(data.readString());
				reply.writeNoException();
				reply.writeString(execPay);
				return true;
			case 2:
				data.enforceInterface("com.alipay.android.app.IAlixPay");
				String sessionInfo = getSessionInfo();
				reply.writeNoException();
				reply.writeString(sessionInfo);
				return true;
			case 3:
				data.enforceInterface("com.alipay.android.app.IAlixPay");
				// The received binder is turned back into a callback through its own asInterface
				// before registering.
				registerCallback(RemoteServiceCallback.RemoteServiceCallbackStub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
			case 4:
				data.enforceInterface("com.alipay.android.app.IAlixPay");
				unregisterCallback(RemoteServiceCallback.RemoteServiceCallbackStub.asInterface(data
						.readStrongBinder()));
				reply.writeNoException();
				return true;
			case 5:
				data.enforceInterface("com.alipay.android.app.IAlixPay");
				String execQuery = execQuery(data.readString());
				reply.writeNoException();
				reply.writeString(execQuery);
				return true;
			// INTERFACE_TRANSACTION answers a descriptor query with the descriptor string.
			case IBinder.INTERFACE_TRANSACTION:
				reply.writeString("com.alipay.android.app.IAlixPay");
				return true;
			default:
				// Unknown codes fall through to Binder's default handling.
				return super.onTransact(code, data, reply, flags);
			}
		}
	}

	String execPay(String info) throws RemoteException;

	String execQuery(String info) throws RemoteException;

	String getSessionInfo() throws RemoteException;

	void registerCallback(RemoteServiceCallback callback) throws RemoteException;

	void unregisterCallback(RemoteServiceCallback callback) throws RemoteException;
}
