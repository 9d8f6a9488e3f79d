/*
 * Carries a single filter call, which takes an int and a byte array and returns a boolean, across
 * processes. asInterface returns the local stub subclass in the same process and a proxy
 * otherwise. The proxy writes the descriptor token, the int and the array; onTransact reads them
 * in that order, calls filter, and replies with the boolean followed by the array. The proxy
 * copies that returned array back into the caller's buffer, so in-place changes the implementation
 * makes to body reach the caller. As with the other interfaces here, unhandled codes fall back to
 * a static default that can be set once.
 */
package com.fennoza.net.socket.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PushMessageFilter extends IInterface {

    boolean filter(int service, byte[] body) throws RemoteException;

    abstract class PushMessageFilterStub extends Binder implements PushMessageFilter {
        public static final String DESCRIPTOR = "com.fennoza.net.socket.remote.MarsPushMessageFilter";
        /**
         * The only method code. Any other code except INTERFACE_TRANSACTION is passed to
         * Binder.onTransact.
         */
        public static final int TRANSACTION_filter = 1;

        public PushMessageFilterStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PushMessageFilter getDefaultImpl() {
            return PushMessageFilterProxy.sDefaultImpl;
        }

        /**
         * Stores a process-wide default once. A second call throws, and a null argument before
         * that returns false without storing anything.
         */
        public static boolean setDefaultImpl(PushMessageFilter impl) {
            if (PushMessageFilterProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                PushMessageFilterProxy.sDefaultImpl = impl;
                return true;
            }
        }

        /**
         * Returns null for a null binder, the local object when one is registered under
         * DESCRIPTOR, and otherwise a new proxy wrapping the binder.
         */
        public static PushMessageFilter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof PushMessageFilter)) {
                return new PushMessageFilterProxy(obj);
            }
            return (PushMessageFilter) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The checks run in this order: a descriptor query first, then rejection of unknown
            // codes, and only then decoding of a filter call.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else if (code != TRANSACTION_filter) {
                return super.onTransact(code, data, reply, flags);
            } else {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                // createByteArray gives null when the proxy wrote a null array.
                byte[] _arg1 = data.createByteArray();
                boolean _arg1_length;
                _arg1_length = filter(_arg0, _arg1);
                reply.writeNoException();
                // The boolean, as 1 or 0, is written before the array; the proxy reads them in
                // that same order.
                reply.writeInt(_arg1_length ? 1 : 0);
                // Writes body back after filter has run, so edits the implementation made to the
                // array in place are returned to the caller.
                reply.writeByteArray(_arg1);
                return true;
            }
        }

        public static class PushMessageFilterProxy implements PushMessageFilter {
            public static PushMessageFilter sDefaultImpl;
            public IBinder mRemote;

            public PushMessageFilterProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return PushMessageFilterStub.DESCRIPTOR;
            }

            @Override
            public boolean filter(int service, byte[] body) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                boolean _status;
                try {
                    data.writeInterfaceToken(PushMessageFilterStub.DESCRIPTOR);
                    data.writeInt(service);
                    data.writeByteArray(body);
                    // A false result means the remote side did not handle the code. Only then, and
                    // only if a default is set, is the call served locally.
                    _status = this.mRemote.transact(PushMessageFilterStub.TRANSACTION_filter, data, reply, 0);
                    if (!_status && PushMessageFilterStub.getDefaultImpl() != null) {
                        result = PushMessageFilterStub.getDefaultImpl().filter(service, body);
                        return result;
                    }
                    reply.readException();
                    // Any non-zero int is read as true. The result is read before the array,
                    // matching the order in which the stub wrote them.
                    if (reply.readInt() == 0) {
                        _status = false;
                    } else {
                        _status = true;
                    }
                    result = _status;
                    // Copies the returned bytes into body itself rather than allocating; Parcel
                    // requires the returned length to equal body.length.
                    reply.readByteArray(body);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }

    /**
     * No-op filter that always returns false and has no binder.
     */
    class PushMessageFilterDefault implements PushMessageFilter {
        @Override
        public boolean filter(int cmdId, byte[] body) throws RemoteException {
            return false;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
