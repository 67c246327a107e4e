/*
 * Defines a one-method Binder interface through which an int bind result is passed across process
 * boundaries. A service side extends Stub and implements onFinishBind, and Stub.onTransact unpacks
 * incoming transactions and calls it. A client turns an IBinder into the interface with
 * asInterface. That returns the Stub itself when it lives in the same process, and otherwise wraps
 * the binder in Proxy, which packs the call into a Parcel. Default is a no-op implementation.
 */
package com.bralador.tencent_flutter_location;

public interface ILocationHelperServiceAIDL extends android.os.IInterface {
    /**
     * Proxy writes this token first and onTransact checks it, so both ends must agree on the exact
     * string.
     */
    java.lang.String DESCRIPTOR = "com.bralador.tencent_flutter_location.ILocationHelperServiceAIDL";

    void onFinishBind(int result) throws android.os.RemoteException;
    abstract class Stub extends android.os.Binder implements ILocationHelperServiceAIDL {
        /**
         * Proxy sends this code and onTransact switches on it, so the two must stay equal.
         */
        static final int TRANSACTION_onFinishBind = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find
            // this object within the same process, so calls skip parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ILocationHelperServiceAIDL asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ILocationHelperServiceAIDL))) {
                return ((ILocationHelperServiceAIDL) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Only codes in the user call range carry the interface token; system codes such as
            // INTERFACE_TRANSACTION do not, so they are not checked.
            if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onFinishBind: {
                    int _arg0;
                    // Reads the int in the same order Proxy wrote it, right after the token.
                    _arg0 = data.readInt();
                    this.onFinishBind(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements ILocationHelperServiceAIDL {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onFinishBind(int result) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(result);
                    // Flags 0 makes the call wait for the reply rather than being one-way.
                    mRemote.transact(Stub.TRANSACTION_onFinishBind, _data, _reply, 0);
                    // Rethrows on this side any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both pooled parcels even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }


        }
    }

    class Default implements ILocationHelperServiceAIDL {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onFinishBind(int result) throws android.os.RemoteException {
        }
    }
}
