/*
 * Declares a cross-process control interface, plus its binder stub, proxy and no-op default. Its
 * calls start a task with a bundle, set push mode and level, query state and status, release, add
 * and remove PushMessageFilter callbacks, and set an AccountAuth. A client gets a RemoteService
 * from asInterface. The proxy flattens each call into a Parcel under the descriptor token and a
 * transaction code, and the serving stub's onTransact decodes it and invokes its subclass.
 * Callback objects travel as binders and are rebuilt on the serving side with the other
 * interfaces' asInterface methods, so calls the service makes on them run back in the caller's
 * process when it is remote. Unhandled codes fall back to a static default that can be set once.
 */
package com.fennoza.net.socket.remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {

    void setPushMode(int pushMode) throws RemoteException;

    int getState() throws RemoteException;

    void release() throws RemoteException;

    int getStatus() throws RemoteException;

    /**
     * task is sent as a binder and so passed by reference, while bundle is copied by value behind
     * a presence flag.
     */
    int start(MarsTaskWrapper task, Bundle bundle) throws RemoteException;

    /**
     * The filter crosses as a binder, and the stub rebuilds it with
     * PushMessageFilterStub.asInterface before calling addFilter.
     */
    void addFilter(PushMessageFilter filter) throws RemoteException;

    void removeFilter(PushMessageFilter filter) throws RemoteException;

    /**
     * authInfo crosses as a binder and is rebuilt with AccountAuthStub.asInterface on the serving
     * side.
     */
    void setAccountAuth(AccountAuth authInfo) throws RemoteException;

    void setLevel(int level) throws RemoteException;

    abstract class RemoteServiceStub extends Binder implements RemoteService {

        /**
         * The proxy writes this token first in every request and onTransact enforces it, so client
         * and service must agree on the string.
         */
        public static final String DESCRIPTOR = "com.fennoza.net.socket.remote.MarsService";
        /**
         * Transaction codes shared by proxy and stub; each method's code must be the same on both
         * ends for calls to reach the right method.
         */
        public static final int TRANSACTION_addFilter = 3;
        public static final int TRANSACTION_getState = 7;
        public static final int TRANSACTION_getStatus = 8;
        public static final int TRANSACTION_release = 9;
        public static final int TRANSACTION_removeFilter = 4;
        public static final int TRANSACTION_setAccountAuth = 5;
        public static final int TRANSACTION_setLevel = 6;
        public static final int TRANSACTION_setPushMode = 2;
        public static final int TRANSACTION_start = 1;

        public RemoteServiceStub() {
            // Registers this object under DESCRIPTOR so an in-process asInterface returns it
            // directly instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteService getDefaultImpl() {
            return RemoteServiceProxy.sDefaultImpl;
        }

        /**
         * The default is static and settable once: any call after one is stored throws, and null
         * before that returns false.
         */
        public static boolean setDefaultImpl(RemoteService impl) {
            if (RemoteServiceProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                RemoteServiceProxy.sDefaultImpl = impl;
                return true;
            }
        }

        /**
         * Returns null for a null binder and the local object when it is in this process.
         * Otherwise it wraps the binder in a new RemoteServiceProxy.
         */
        public static RemoteService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof RemoteService)) {
                return new RemoteServiceProxy(obj);
            }
            return (RemoteService) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Descriptor queries are answered in the else branch; every method call is decoded in
            // the switch.
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case TRANSACTION_start:
                        data.enforceInterface(DESCRIPTOR);
                        // The task arrives as a strong binder and is turned into a MarsTaskWrapper
                        // through that type's Stub.asInterface.
                        MarsTaskWrapper _arg0 = MarsTaskWrapper.Stub.asInterface(data.readStrongBinder());
                        Bundle _arg1 = null;
                        // A 0 flag means the proxy passed null, so no Bundle data follows and
                        // _arg1 stays null. A non-zero flag means the Bundle body comes next and
                        // is parsed from the same parcel.
                        if (data.readInt() != 0) {
                            _arg1 = Bundle.CREATOR.createFromParcel(data);
                        }
                        int _result = start(_arg0, _arg1);
                        reply.writeNoException();
                        // The int returned by start is written after the no-exception marker,
                        // which is where the proxy reads it.
                        reply.writeInt(_result);
                        return true;
                    case TRANSACTION_setPushMode:
                        data.enforceInterface(DESCRIPTOR);
                        setPushMode(data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_addFilter:
                        data.enforceInterface(DESCRIPTOR);
                        // A filter from this process arrives as its own object; a remote one
                        // arrives as a PushMessageFilterProxy whose filter calls cross back over
                        // the binder.
                        addFilter(PushMessageFilter.PushMessageFilterStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_removeFilter:
                        data.enforceInterface(DESCRIPTOR);
                        // For a remote filter, asInterface builds a fresh proxy on every call, so
                        // the object removeFilter receives is not the same instance addFilter
                        // received for the same remote filter.
                        removeFilter(PushMessageFilter.PushMessageFilterStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setAccountAuth:
                        data.enforceInterface(DESCRIPTOR);
                        // Rebuilds the account callback from its binder. A remote one becomes an
                        // AccountAuthProxy, so its getters and verify run in the caller's process.
                        setAccountAuth(AccountAuth.AccountAuthStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_setLevel:
                        data.enforceInterface(DESCRIPTOR);
                        setLevel(data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getState:
                        data.enforceInterface(DESCRIPTOR);
                        int _result2 = getState();
                        reply.writeNoException();
                        reply.writeInt(_result2);
                        return true;
                    case TRANSACTION_getStatus:
                        data.enforceInterface(DESCRIPTOR);
                        int _result3 = getStatus();
                        reply.writeNoException();
                        reply.writeInt(_result3);
                        return true;
                    case TRANSACTION_release:
                        data.enforceInterface(DESCRIPTOR);
                        release();
                        reply.writeNoException();
                        return true;
                    default:
                        // Unknown codes go to Binder.onTransact, which returns false for them;
                        // that false triggers the proxy's default fallback.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Client-side implementation that forwards every call synchronously through transact on
         * mRemote.
         */
        public static class RemoteServiceProxy implements RemoteService {
            /**
             * Static and shared by all RemoteService proxies; it is used only when transact
             * reports a code as unhandled.
             */
            public static RemoteService sDefaultImpl;
            public IBinder mRemote;

            public RemoteServiceProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public void setLevel(int level) throws RemoteException {
                // Parcels are taken from the pool here and recycled in finally, so they go back
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(RemoteServiceStub.DESCRIPTOR);
                    _data.writeInt(level);
                    boolean _status = this.mRemote.transact(RemoteServiceStub.TRANSACTION_setLevel, _data, _reply, 0);
                    // If the remote side did not handle the code and a default is set, that
                    // default receives the same level locally; otherwise the reply is checked for
                    // a remote exception.
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null) {
                        RemoteServiceStub.getDefaultImpl().setLevel(level);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(RemoteServiceStub.DESCRIPTOR);
                    boolean _status = this.mRemote.transact(RemoteServiceStub.TRANSACTION_getState, _data, _reply, 0);
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null) {
                        return RemoteServiceStub.getDefaultImpl().getState();
                    }
                    // readException rethrows a failure reported by the remote getState before the
                    // int is read.
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int start(MarsTaskWrapper task, Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(RemoteServiceStub.DESCRIPTOR);
                    // A null task is sent as a null binder; otherwise its binder goes out, so the
                    // serving side can reach the same object.
                    _data.writeStrongBinder(task != null ? task.asBinder() : null);
                    // Writes 1 followed by the Bundle, or only 0 for null; the stub reads this
                    // flag first to decide whether to parse a Bundle. writeToParcel flattens the
                    // bundle now, so later changes by the caller are not seen remotely.
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = this.mRemote.transact(RemoteServiceStub.TRANSACTION_start, _data, _reply, 0);
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null) {
                        // On the fallback path, the default receives the caller's original task
                        // and bundle objects rather than anything decoded from the parcel.
                        return RemoteServiceStub.getDefaultImpl().start(task, bundle);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return RemoteServiceStub.DESCRIPTOR;
            }

            @Override
            public void removeFilter(PushMessageFilter filter) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(RemoteServiceStub.DESCRIPTOR);
                    // Sends the filter's binder, or null, the same way addFilter does; the serving
                    // side then reconstructs it with asInterface.
                    _data.writeStrongBinder(filter != null ? filter.asBinder() : null);
                    boolean _status = this.mRemote.transact(RemoteServiceStub.TRANSACTION_removeFilter, _data, _reply, 0);
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null) {
                        RemoteServiceStub.getDefaultImpl().removeFilter(filter);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so passing this proxy into another binder call sends
                // the underlying service binder rather than the proxy.
                return this.mRemote;
            }

            @Override
            public void release() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(RemoteServiceStub.DESCRIPTOR);
                    // Like every call here, release blocks until the service replies, because
                    // flags 0 makes the transaction synchronous.
                    boolean _status = this.mRemote.transact(RemoteServiceStub.TRANSACTION_release, _data, _reply, 0);
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null) {
                        RemoteServiceStub.getDefaultImpl().release();
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setPushMode(int pushMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(RemoteServiceStub.DESCRIPTOR);
                    _data.writeInt(pushMode);
                    boolean _status = this.mRemote.transact(RemoteServiceStub.TRANSACTION_setPushMode, _data, _reply, 0);
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null) {
                        RemoteServiceStub.getDefaultImpl().setPushMode(pushMode);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setAccountAuth(AccountAuth authInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(RemoteServiceStub.DESCRIPTOR);
                    // A proxy argument contributes its mRemote and a stub contributes itself, so
                    // the serving side receives the binder behind authInfo.
                    _data.writeStrongBinder(authInfo != null ? authInfo.asBinder() : null);
                    boolean _status = this.mRemote.transact(RemoteServiceStub.TRANSACTION_setAccountAuth, _data, _reply, 0);
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null) {
                        RemoteServiceStub.getDefaultImpl().setAccountAuth(authInfo);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(RemoteServiceStub.DESCRIPTOR);
                    boolean _status = this.mRemote.transact(RemoteServiceStub.TRANSACTION_getStatus, _data, _reply, 0);
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null) {
                        return RemoteServiceStub.getDefaultImpl().getStatus();
                    }
                    // readException must run before readInt, because the stub writes the
                    // no-exception marker ahead of the status value.
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addFilter(PushMessageFilter filter) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(RemoteServiceStub.DESCRIPTOR);
                    // The filter is sent as its binder; a null filter sends a null binder, which
                    // the stub's asInterface turns back into null.
                    _data.writeStrongBinder(filter != null ? filter.asBinder() : null);
                    boolean _status = this.mRemote.transact(RemoteServiceStub.TRANSACTION_addFilter, _data, _reply, 0);
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null) {
                        RemoteServiceStub.getDefaultImpl().addFilter(filter);
                    } else {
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
     * No-op service that returns 0 from its queries, ignores every setter and callback
     * registration, and has no binder. It can be passed to setDefaultImpl.
     */
    class RemoteServiceDefault implements RemoteService {
        @Override
        public int getStatus() throws RemoteException {
            return 0;
        }

        @Override
        public void addFilter(PushMessageFilter filter) throws RemoteException {
        }

        @Override
        public void setLevel(int level) throws RemoteException {
        }

        @Override
        public void setPushMode(int pushMode) throws RemoteException {
        }

        @Override
        public void removeFilter(PushMessageFilter filter) throws RemoteException {
        }

        @Override
        public void setAccountAuth(AccountAuth authInfo) throws RemoteException {
        }

        @Override
        public int getState() throws RemoteException {
            return 0;
        }

        @Override
        public void release() throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        /**
         * Returns 0 without using the task or bundle.
         */
        @Override
        public int start(MarsTaskWrapper wrapper, Bundle bundle) throws RemoteException {
            return 0;
        }
    }
}
