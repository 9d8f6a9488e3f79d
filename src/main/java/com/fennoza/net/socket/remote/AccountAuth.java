/*
 * Defines a cross-process interface that exposes account, auth-token, session-key, timestamp,
 * verification and configuration calls, together with the binder stub, proxy and no-op default
 * that carry it. A caller gets an AccountAuth from asInterface. In the same process that is the
 * stub subclass itself; otherwise it is a proxy that writes the descriptor token and the arguments
 * into a Parcel and sends them under a numeric transaction code. On the serving side, onTransact
 * checks the token, reads the arguments in the same order, calls the subclass method and writes
 * the result, which the proxy reads back. When the remote side reports a code as unhandled, every
 * proxy falls back to one static default implementation that can be set once.
 */
package com.fennoza.net.socket.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a call made through the proxy crosses a process
 * boundary and can fail in transit.
 */
public interface AccountAuth extends IInterface {

    void configure(int pushMode, int level) throws RemoteException;

    String getAccount() throws RemoteException;

    byte[] getAuthToken() throws RemoteException;

    byte[] getSessionKey() throws RemoteException;

    /**
     * Through the proxy this array is output only. Just its length travels, the remote side fills
     * a fresh array of that size, and the values are copied back into channels.
     */
    void fillInts(int[] channels) throws RemoteException;

    /**
     * Over binder the boolean result travels as an int, 1 for true and 0 for false.
     */
    boolean verify(byte[] nonce, byte[] signature) throws RemoteException;

    long getTimestamp() throws RemoteException;

    /**
     * Subclassed by the side that serves the calls. The subclass implements the interface methods,
     * and incoming transactions reach them through onTransact.
     */
    abstract class AccountAuthStub extends Binder implements AccountAuth {

        /**
         * The proxy writes this string at the head of each request, and onTransact checks it with
         * enforceInterface, so both ends must use the same value. It is also the reply to
         * INTERFACE_TRANSACTION.
         */
        public static final String DESCRIPTOR = "com.fennoza.net.socket.remote.MarsAccountAuth";
        /**
         * These codes select which method a transaction runs. Proxy and stub read the same
         * constants, so changing a value changes the wire contract with any peer that uses a
         * different number.
         */
        public static final int TRANSACTION_configure = 7;
        public static final int TRANSACTION_fillInts = 5;
        public static final int TRANSACTION_getAccount = 2;
        public static final int TRANSACTION_getAuthToken = 3;
        public static final int TRANSACTION_getSessionKey = 4;
        public static final int TRANSACTION_getTimestamp = 1;
        public static final int TRANSACTION_verify = 6;

        public AccountAuthStub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process returns it, which lets asInterface skip the proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static AccountAuth getDefaultImpl() {
            return AccountAuthProxy.sDefaultImpl;
        }

        /**
         * The default lives in a static field of the proxy class. Once it is stored, any further
         * call throws, even with null. Before that, a null argument returns false and stores
         * nothing.
         */
        public static boolean setDefaultImpl(AccountAuth impl) {
            if (AccountAuthProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                AccountAuthProxy.sDefaultImpl = impl;
                return true;
            }
        }

        /**
         * Returns null for a null binder, and the local object when the binder belongs to this
         * process and implements AccountAuth. Otherwise it returns a new proxy, so two calls with
         * the same remote binder yield two distinct proxies.
         */
        public static AccountAuth asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof AccountAuth)) {
                return new AccountAuthProxy(obj);
            }
            return (AccountAuth) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION only asks for the descriptor and is answered in the else
            // branch; every other code goes through the switch.
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case TRANSACTION_getTimestamp:
                        // enforceInterface consumes the token the proxy wrote first and throws if
                        // it differs from DESCRIPTOR, so arguments are read only after this check.
                        data.enforceInterface(DESCRIPTOR);
                        long _result = getTimestamp();
                        // The no-exception marker must come before the value, because the proxy
                        // calls readException before reading the result.
                        reply.writeNoException();
                        reply.writeLong(_result);
                        return true;
                    case TRANSACTION_getAccount:
                        data.enforceInterface(DESCRIPTOR);
                        String _result2 = getAccount();
                        reply.writeNoException();
                        reply.writeString(_result2);
                        return true;
                    case TRANSACTION_getAuthToken:
                        data.enforceInterface(DESCRIPTOR);
                        byte[] _result3 = getAuthToken();
                        reply.writeNoException();
                        reply.writeByteArray(_result3);
                        return true;
                    case TRANSACTION_getSessionKey:
                        data.enforceInterface(DESCRIPTOR);
                        byte[] _result4 = getSessionKey();
                        reply.writeNoException();
                        reply.writeByteArray(_result4);
                        return true;
                    case TRANSACTION_fillInts:
                        data.enforceInterface(DESCRIPTOR);
                        // Only a length arrives. A negative value, which the proxy sends for a
                        // null array, gives null; otherwise a zero-filled array of that size is
                        // passed to fillInts and written back once it returns.
                        int _arg0_length = data.readInt();
                        int[] _arg0 = _arg0_length < 0 ? null : new int[_arg0_length];
                        fillInts(_arg0);
                        reply.writeNoException();
                        reply.writeIntArray(_arg0);
                        return true;
                    case TRANSACTION_verify:
                        data.enforceInterface(DESCRIPTOR);
                        // The two arrays are read in argument order, nonce first and then
                        // signature, matching the order the proxy writes them.
                        boolean _result5 = verify(data.createByteArray(), data.createByteArray());
                        reply.writeNoException();
                        // Encodes the result as 1 or 0; the proxy maps any non-zero int to true.
                        reply.writeInt(_result5?1:0);
                        return true;
                    case TRANSACTION_configure:
                        data.enforceInterface(DESCRIPTOR);
                        // Java evaluates arguments left to right, so the first int read becomes
                        // pushMode and the second becomes level, the same order the proxy writes
                        // them.
                        configure(data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    default:
                        // Unknown codes go to Binder.onTransact, which returns false for codes it
                        // does not handle; the proxy takes that false as the cue to use the
                        // default implementation.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class AccountAuthProxy implements AccountAuth {
            /**
             * Static, so one default serves every AccountAuth proxy in the process. It is
             * consulted only when transact returns false.
             */
            public static AccountAuth sDefaultImpl;
            public IBinder mRemote;

            public AccountAuthProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return AccountAuthStub.DESCRIPTOR;
            }

            @Override
            public long getTimestamp() throws RemoteException {
                // Both parcels come from the Parcel pool and are recycled in finally, so they go
                // back to the pool even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AccountAuthStub.DESCRIPTOR);
                    boolean _status = this.mRemote.transact(AccountAuthStub.TRANSACTION_getTimestamp, _data, _reply, 0);
                    // transact returns false when the remote side did not handle the code. In that
                    // case a set default serves the call locally; without one, the reply is read
                    // as usual.
                    if (!_status && AccountAuthStub.getDefaultImpl() != null) {
                        return AccountAuthStub.getDefaultImpl().getTimestamp();
                    }
                    // readException rethrows an exception reported by the remote method, so a
                    // remote failure surfaces here rather than as a made-up value.
                    _reply.readException();
                    long _result = _reply.readLong();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getAccount() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AccountAuthStub.DESCRIPTOR);
                    boolean _status = this.mRemote.transact(AccountAuthStub.TRANSACTION_getAccount, _data, _reply, 0);
                    if (!_status && AccountAuthStub.getDefaultImpl() != null) {
                        return AccountAuthStub.getDefaultImpl().getAccount();
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] getAuthToken() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AccountAuthStub.DESCRIPTOR);
                    boolean _status = this.mRemote.transact(AccountAuthStub.TRANSACTION_getAuthToken, _data, _reply, 0);
                    if (!_status && AccountAuthStub.getDefaultImpl() != null) {
                        return AccountAuthStub.getDefaultImpl().getAuthToken();
                    }
                    _reply.readException();
                    // createByteArray reads a length-prefixed array and gives null when the remote
                    // side wrote a null array.
                    byte[] _result = _reply.createByteArray();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] getSessionKey() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AccountAuthStub.DESCRIPTOR);
                    boolean _status = this.mRemote.transact(AccountAuthStub.TRANSACTION_getSessionKey, _data, _reply, 0);
                    if (!_status && AccountAuthStub.getDefaultImpl() != null) {
                        return AccountAuthStub.getDefaultImpl().getSessionKey();
                    }
                    _reply.readException();
                    byte[] _result = _reply.createByteArray();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void fillInts(int[] channels) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AccountAuthStub.DESCRIPTOR);
                    // Only the array size is sent, -1 for null, which the stub uses to rebuild an
                    // array of the same size. The current contents of channels are not
                    // transmitted.
                    if (channels == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(channels.length);
                    }
                    boolean _status = this.mRemote.transact(AccountAuthStub.TRANSACTION_fillInts, _data, _reply, 0);
                    if (!_status && AccountAuthStub.getDefaultImpl() != null) {
                        AccountAuthStub.getDefaultImpl().fillInts(channels);
                    } else {
                        _reply.readException();
                        // Copies the returned values into channels itself rather than into a new
                        // array; Parcel requires the length in the reply to equal channels.length.
                        _reply.readIntArray(channels);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean verify(byte[] nonce, byte[] signature) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AccountAuthStub.DESCRIPTOR);
                    // nonce is written before signature, the order in which onTransact reads them
                    // back.
                    _data.writeByteArray(nonce);
                    _data.writeByteArray(signature);
                    boolean _status = this.mRemote.transact(AccountAuthStub.TRANSACTION_verify, _data, _reply, 0);
                    if (!_status && AccountAuthStub.getDefaultImpl() != null) {
                        return AccountAuthStub.getDefaultImpl().verify(nonce, signature);
                    }
                    _reply.readException();
                    // Any non-zero int counts as true, matching the 1 or 0 the stub writes.
                    boolean _result = _reply.readInt() != 0;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void configure(int pushMode, int level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AccountAuthStub.DESCRIPTOR);
                    // pushMode is written before level, and onTransact reads them in that same
                    // order.
                    _data.writeInt(pushMode);
                    _data.writeInt(level);
                    boolean _status = this.mRemote.transact(AccountAuthStub.TRANSACTION_configure, _data, _reply, 0);
                    if (!_status && AccountAuthStub.getDefaultImpl() != null) {
                        AccountAuthStub.getDefaultImpl().configure(pushMode, level);
                    } else {
                        // A void call still reads the exception marker, so a failure on the remote
                        // side is rethrown here.
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation that returns 0, null or false and has no binder (asBinder returns
     * null). Being a non-null AccountAuth, it can be passed to setDefaultImpl.
     */
    class AccountAuthDefault implements AccountAuth {
        @Override
        public long getTimestamp() throws RemoteException {
            return 0;
        }

        @Override
        public String getAccount() throws RemoteException {
            return null;
        }

        @Override
        public byte[] getAuthToken() throws RemoteException {
            return null;
        }

        @Override
        public byte[] getSessionKey() throws RemoteException {
            return null;
        }

        @Override
        public void fillInts(int[] channels) throws RemoteException {
        }

        @Override
        public boolean verify(byte[] nonce, byte[] signature) throws RemoteException {
            return false;
        }

        @Override
        public void configure(int pushMode, int level) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
