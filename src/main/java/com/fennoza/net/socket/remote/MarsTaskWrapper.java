/*
 * Carries four calls across a Binder connection: fetching a byte array, sending one and getting an
 * int back, fetching a Bundle, and passing two ints. Stub.asInterface hands a same-process caller
 * the Stub object itself and wraps a foreign binder in a Proxy2. Proxy2 writes the interface token
 * and the arguments into a pooled Parcel, transacts with a numeric code and reads the reply. On
 * the serving side, Stub.onTransact checks the token, dispatches on that code to a subclass's
 * methods and writes the no-exception marker before any result. When a transact returns false, a
 * static fallback in Proxy2.sDefaultImpl answers the proxy call, if one is set.
 */
package com.fennoza.net.socket.remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface in the AIDL form: a stub for the serving side and a proxy for the calling side.
 */
public interface MarsTaskWrapper extends IInterface {
    byte[] fetchBytes() throws RemoteException;

    int sendBytes(byte[] data) throws RemoteException;

    Bundle fetchBundle() throws RemoteException;

    /**
     * Both ints travel in parameter order, and onTransact reads them back in that order, so
     * reordering them on one side alone would swap their meaning.
     */
    void updateTask(int taskId, int seq) throws RemoteException;

    abstract class Stub extends Binder implements MarsTaskWrapper {
        public static final String DESCRIPTOR = "com.fennoza.net.socket.remote.MarsTaskWrapper";
        /**
         * These codes are shared with Proxy2, whose methods pass the same numbers to transact as
         * literals; renumbering one side alone would route calls to the wrong method.
         */
        public static final int TRANSACTION_fetchBundle = 1;
        public static final int TRANSACTION_fetchBytes = 2;
        public static final int TRANSACTION_sendBytes = 3;
        public static final int TRANSACTION_updateTask = 4;

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface find this
            // object, so same-process callers skip parceling entirely.
            this.attachInterface(this, "com.fennoza.net.socket.remote.MarsTaskWrapper");
        }

        /**
         * A null binder gives null. A binder whose local interface is a MarsTaskWrapper is
         * returned cast, so its calls run directly. Any other binder gets a new Proxy2 on every
         * call, with no caching.
         */
        public static MarsTaskWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface("com.fennoza.net.socket.remote.MarsTaskWrapper");
                return (iInterface != null && iInterface instanceof MarsTaskWrapper) ? (MarsTaskWrapper) iInterface : new MarsTaskWrapper.Stub.Proxy2(binder);
            }
        }

        /**
         * Only the first non-null implementation is kept. A null argument returns false and leaves
         * the slot empty, a call after a successful one throws IllegalStateException, and no
         * method here clears the slot.
         */
        public static boolean setDefaultImpl2(MarsTaskWrapper marsTaskWrapper) {
            if (MarsTaskWrapper.Stub.Proxy2.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (marsTaskWrapper != null) {
                MarsTaskWrapper.Stub.Proxy2.sDefaultImpl = marsTaskWrapper;
                return true;
            } else {
                return false;
            }
        }

        public static MarsTaskWrapper getDefaultImpl() {
            return MarsTaskWrapper.Stub.Proxy2.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int status_ok, Parcel parcel, Parcel parcel2, int status_failed) throws RemoteException {
            String DESCRIPTOR1 = "com.fennoza.net.socket.remote.MarsTaskWrapper";
            Bundle bundle;
            byte[] byteArray;
            int value;
            switch (status_ok) {
                case 1:
                    parcel.enforceInterface(DESCRIPTOR1);
                    bundle = this.fetchBundle();
                    // The no-exception marker must come before the payload, because the proxy
                    // calls readException before it reads the result.
                    parcel2.writeNoException();
                    if (bundle != null) {
                        // The int is a presence flag: 1 followed by the Bundle, or 0 alone for
                        // null, and the proxy checks it before unparceling. The same 1 goes to
                        // writeToParcel as its flags; it is the value of
                        // Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                        parcel2.writeInt(value = 1);
                        bundle.writeToParcel(parcel2, value);
                    } else {
                        parcel2.writeInt(0);
                    }

                    return true;
                case 2:
                    parcel.enforceInterface(DESCRIPTOR1);
                    byteArray = this.fetchBytes();
                    parcel2.writeNoException();
                    parcel2.writeByteArray(byteArray);
                    return true;
                case 3:
                    parcel.enforceInterface(DESCRIPTOR1);
                    byteArray = parcel.createByteArray();
                    value = this.sendBytes(byteArray);
                    parcel2.writeNoException();
                    parcel2.writeInt(value);
                    return true;
                case 4:
                    parcel.enforceInterface(DESCRIPTOR1);
                    // Java evaluates arguments left to right, so the first readInt supplies taskId
                    // and the second supplies the other int, which matches the proxy's write
                    // order.
                    this.updateTask(parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                // INTERFACE_TRANSACTION: reply with the interface descriptor
                case 1598968902:
                    parcel2.writeString(DESCRIPTOR1);
                    return true;
                default:
                    return super.onTransact(status_ok, parcel, parcel2, status_failed);
            }
        }

        public static class Proxy2 implements MarsTaskWrapper {
            public static MarsTaskWrapper sDefaultImpl;
            public IBinder mRemote;

            public Proxy2(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.fennoza.net.socket.remote.MarsTaskWrapper";
            }

            @Override
            public Bundle fetchBundle() throws RemoteException {
                // Both parcels come from the pool and are recycled in finally on every path,
                // including the fallback return and a RemoteException from transact or
                // readException.
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                Bundle bundle;
                try {
                    parcel.writeInterfaceToken("com.fennoza.net.socket.remote.MarsTaskWrapper");
                    // A false transact means the remote side did not handle the code. Only then,
                    // and only if a fallback is registered, does the fallback answer in place of
                    // the reply.
                    if (!this.mRemote.transact(1, parcel, parcel2, 0) && MarsTaskWrapper.Stub.getDefaultImpl() != null) {
                        bundle = MarsTaskWrapper.Stub.getDefaultImpl().fetchBundle();
                        return bundle;
                    }

                    parcel2.readException();
                    // Mirrors the stub's presence flag: 0 gives null, and any other value means a
                    // Bundle follows in the reply.
                    if (parcel2.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(parcel2);
                    } else {
                        bundle = null;
                    }
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }

                return bundle;
            }

            @Override
            public byte[] fetchBytes() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                byte[] byteArray;
                try {
                    parcel.writeInterfaceToken("com.fennoza.net.socket.remote.MarsTaskWrapper");
                    if (!this.mRemote.transact(2, parcel, parcel2, 0) && MarsTaskWrapper.Stub.getDefaultImpl() != null) {
                        byteArray = MarsTaskWrapper.Stub.getDefaultImpl().fetchBytes();
                        return byteArray;
                    }

                    parcel2.readException();
                    byteArray = parcel2.createByteArray();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }

                return byteArray;
            }

            @Override
            public int sendBytes(byte[] data) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                int readInt;
                try {
                    parcel.writeInterfaceToken("com.fennoza.net.socket.remote.MarsTaskWrapper");
                    parcel.writeByteArray(data);
                    if (!this.mRemote.transact(3, parcel, parcel2, 0) && MarsTaskWrapper.Stub.getDefaultImpl() != null) {
                        // The fallback receives the same array the caller passed in, not a copy
                        // read back from a parcel.
                        readInt = MarsTaskWrapper.Stub.getDefaultImpl().sendBytes(data);
                        return readInt;
                    }

                    parcel2.readException();
                    readInt = parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }

                return readInt;
            }

            @Override
            public void updateTask(int taskId, int status) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                try {
                    parcel.writeInterfaceToken("com.fennoza.net.socket.remote.MarsTaskWrapper");
                    parcel.writeInt(taskId);
                    parcel.writeInt(status);
                    // This is the reverse of the other methods' test. When the transact was
                    // handled or no fallback exists, only the reply's exception status is checked,
                    // since no result comes back.
                    if (this.mRemote.transact(4, parcel, parcel2, 0) || MarsTaskWrapper.Stub.getDefaultImpl() == null) {
                        parcel2.readException();
                        return;
                    }

                    MarsTaskWrapper.Stub.getDefaultImpl().updateTask(taskId, status);
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }

            }
        }
    }

    /**
     * An inert implementation: it returns null for each object result and zero from sendBytes,
     * does nothing in updateTask, and returns a null binder from asBinder.
     */
    class DefaultImpl implements MarsTaskWrapper {
        @Override
        public Bundle fetchBundle() throws RemoteException {
            return null;
        }

        @Override
        public byte[] fetchBytes() throws RemoteException {
            return null;
        }

        @Override
        public int sendBytes(byte[] cgi) throws RemoteException {
            return 0;
        }

        @Override
        public void updateTask(int taskId, int status) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
