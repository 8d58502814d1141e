/*
 * Defines a five-method query contract (name and label lookups, each with and without a type
 * string, plus a readiness flag) carried over Android Binder. Stub is the receiving side:
 * onTransact maps each incoming code to a TRANSACTION constant, checks the interface token, calls
 * the subclass's implementation and writes an exception marker followed by the result. Proxy2 is
 * the calling side: each method writes a token and any argument into pooled Parcels, calls
 * transact on the wrapped IBinder, then reads the marker and the result back. The static
 * sDefaultImpl is shared by every proxy and answers a call when transact returns false. Every
 * token and descriptor string is produced at runtime by a decodeString helper.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteInfoService extends IInterface {

    /**
     * Both overloads return a String that crosses the process boundary through Parcel.writeString
     * and readString, so a null result survives the trip as null.
     */
    String getName() throws RemoteException;
    String getName(String type) throws RemoteException;

    String getLabel() throws RemoteException;
    String getLabel(String type) throws RemoteException;


    /**
     * Carried on the wire as an int, 1 or 0, rather than as a boolean.
     */
    boolean isReady() throws RemoteException;

    /**
     * Subclasses supply the five query methods, and incoming transactions are routed to them
     * through onTransact.
     */
    abstract class Stub extends Binder implements RemoteInfoService {
        /**
         * Computed once, when the class initializes.
         */
        private static final String DESCRIPTOR = decodeString("1f4d4302154e5d060b40525e4b474d4c565756455e4b470a264c60525e4b474d4c6c665b505655464347", 0x2e);

        public Stub () {
        }

        /**
         * A null binder gives null; an object found locally in this process is returned as is,
         * otherwise the binder is wrapped in a new Proxy2, with nothing cached between calls.
         */
        public static RemoteInfoService asInterface(IBinder obj){
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface(decodeString("1f636d2c3b607328256e7c70656963627879786b7065692408624e7c70656963624248757e787b686d69", 0));
            if (iface != null && (iface instanceof RemoteInfoService)) {
                return (RemoteInfoService)iface;
            }

            return new Proxy2(obj);
        }

        // Decodes a hex string whose bytes are XOR-chained with the given key.
        private static String decodeString(String data, int key) {
            try {
                // Two hex characters make one byte, so a trailing odd character is ignored.
                int len = data.length() / 2;
                final char[] chars = data.toCharArray();
                byte[] bytes = new byte[len];
                for (int i = 0; i < len; i++) {
                    // Only lowercase hex digits decode correctly, because indexOf returns -1 for
                    // any other character and that -1 spreads into the high bits of the byte.
                    bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
                }
                // The key is folded with 111 before use, so a key of 0x2e becomes 0x41.
                key = (byte) (key ^ 111);
                // The first byte is masked with the fixed 124 alone and never with the key, which
                // is why an empty input fails here and returns "".
                bytes[0] = (byte) (bytes[0] ^ 124);
                byte t = bytes[0];
                // Each output byte is the previous output byte XOR the current input byte XOR the
                // key: with a previous byte of 0x10, an input of 0x22 and a key of 0x41, the
                // result is 0x73. One bad byte therefore corrupts every byte after it.
                for (int i = 1; i < bytes.length; i++) {
                    t = (byte) (t ^ bytes[i] ^ key);
                    bytes[i] = t;
                }
                return new String(bytes, "UTF-8");
            }catch (Exception e){
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Returns null until some caller assigns Proxy2.sDefaultImpl.
         */
        public static RemoteInfoService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }
        
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {

            // Decoded again on every transaction, not cached.
            String descriptor = decodeString("1f7678392e75663d307b6965707c76776d6c6d7e65707c311d775b6965707c7677575d606b6d6e7d787c", 0x15);
            switch (code) {
                // Binder's descriptor query is answered without any token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;

                case TRANSACTION_getName: {
                    // Parcel.enforceInterface throws SecurityException when the token the proxy
                    // wrote does not match this descriptor.
                    data.enforceInterface(descriptor);
                    String result = this.getName();
                    // The no-exception marker must precede the result, because the proxy calls
                    // readException before it reads the value.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }

                case TRANSACTION_getLabel: {
                    data.enforceInterface(descriptor);
                    String result = this.getLabel();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }

                case TRANSACTION_getLabelWithString: {
                    data.enforceInterface(descriptor);
                    // The type argument is read directly after the token, in the order the proxy
                    // writes it.
                    String type = data.readString();
                    String result = this.getLabel(type);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }

                case TRANSACTION_getNameWithString: {
                    data.enforceInterface(descriptor);
                    String type = data.readString();
                    String result = this.getName(type);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }


                case TRANSACTION_isReady: {
                    data.enforceInterface(descriptor);
                    boolean result = this.isReady();
                    reply.writeNoException();
                    reply.writeInt(((result)?(1):(0)));
                    return true;
                }

            }
            // Codes not listed here fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Wraps a remote IBinder and turns each interface call into one synchronous transact.
         */
        public static class Proxy2 implements RemoteInfoService {
            private IBinder mRemote;
            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
            // Decodes a hex string whose bytes are XOR-chained with the given key.
            private static String decodeString(String data, int key) {
                try {
                    int len = data.length() / 2;
                    final char[] chars = data.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
                    }
                    // This key and first-byte pair differ from Stub's, so the strings passed here
                    // are encoded for this helper only.
                    key = (byte) (key ^ 101);
                    bytes[0] = (byte) (bytes[0] ^ 107);
                    byte t = bytes[0];
                    for (int i = 1; i < bytes.length; i++) {
                        t = (byte) (t ^ bytes[i] ^ key);
                        bytes[i] = t;
                    }
                    return new String(bytes, "UTF-8");
                }catch (Exception e){
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public String getName() throws RemoteException {
                // Both Parcels come from a shared pool and are recycled in the finally block, even
                // on an early fallback return or an exception.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    String token = decodeString("082628697e25366d602b3935202c26273d3c3d2e35202c614d270b3935202c2627070d303b3d3e2d282c", 0x4f);
                    _data.writeInterfaceToken(token);
                    // Flag 0 makes this a two-way call, so the thread blocks until the reply
                    // Parcel is filled.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getName, _data, _reply, 0);
                    // The fallback runs only when transact reports false and a default
                    // implementation is set; otherwise the reply is read as usual.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getName();
                    }
                    // Rethrows any exception the receiving side wrote in place of the no-exception
                    // marker, before the result is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getName(String type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    String token = decodeString("08222c6d7a213269642f3d31242822233938392a3124286549230f3d31242822230309343f393a292c28", 0x4b);
                    _data.writeInterfaceToken(token);
                    // The argument follows the token, matching the stub's read order.
                    _data.writeString(type);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getNameWithString, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getName(type);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getLabel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    String token = decodeString("087678392e75663d307b6965707c76776d6c6d7e65707c311d775b6965707c7677575d606b6d6e7d787c", 0x1f);
                    _data.writeInterfaceToken(token);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getLabel, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getLabel();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }


            @Override
            public String getLabel(String type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    String token = decodeString("083d3372653e2d767b30222e3b373d3c262726352e3b377a563c10222e3b373d3c1c162b202625363337", 0x54);
                    _data.writeInterfaceToken(token);
                    // Same layout as the other overload: token first, then the type string.
                    _data.writeString(type);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getLabelWithString, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getLabel(type);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isReady() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    String token = decodeString("086f6120376c7f242962707c69656f6e747574677c696528046e42707c69656f6e4e4479727477646165", 0x06);
                    _data.writeInterfaceToken(token);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isReady, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isReady();
                    }
                    _reply.readException();
                    // Any nonzero int counts as true, which matches the stub writing 1 or 0.
                    int _iresult = _reply.readInt();
                    _result = (_iresult != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Public, static and shared by all proxies, so assigning it changes the fallback for
             * every Proxy2 in the process.
             */
            public static RemoteInfoService sDefaultImpl;
        }
        /**
         * Both sides must use the same code for each method; the codes start at
         * FIRST_CALL_TRANSACTION and follow the order of these constants, not the order in which
         * the interface declares its methods.
         */
        static final int TRANSACTION_getName = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getLabel = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_isReady = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getNameWithString = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getLabelWithString = (IBinder.FIRST_CALL_TRANSACTION + 4);
    }
}
