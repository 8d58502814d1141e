/*
 * Client-side binder interface for asking a remote service for an identifier, following the
 * standard AIDL stub and proxy pattern. asInterface returns the local implementation when the
 * binder lives in this process. Otherwise it wraps the binder in Proxy2, which marshals queryId
 * into Parcels and sends it as transaction code 1.
 */
package oaid.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenIdService extends IInterface {

    public static abstract class Stub extends Binder implements IOpenIdService {
        public static IOpenIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns non-null only when the binder is in this process and was
            // attached with this descriptor.
            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            IOpenIdService openIdService = null;
            if (iInterface != null && iInterface instanceof IOpenIdService) {
                openIdService = (IOpenIdService) iInterface;
            }
            // A null openIdService means a remote binder, so the call goes through the proxy.
            return openIdService == null ? new Proxy2(binder) : openIdService;
        }

        public static class Proxy2 implements IOpenIdService {
            public IBinder binder;

            public Proxy2(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public android.os.IBinder asBinder() {
                return binder;
            }

            public java.lang.String queryId(java.lang.String packageName, java.lang.String type, java.lang.String id) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    // The token must match the descriptor the remote side enforces, or the
                    // transaction is rejected.
                    _data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    _data.writeString(packageName);
                    _data.writeString(type);
                    _data.writeString(id);
                    // Flags 0 make this a synchronous call that blocks until the remote side
                    // replies.
                    this.binder.transact(1, _data, _reply, 0);
                    // Rethrows any exception written by the remote side before the result string
                    // is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

}
