package com.midevia.ecdplatform;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MyAidlInterface extends IInterface {
    void sendMessage(String string)
            throws RemoteException;//申明一个方法，客户端可以通过这个方法远程调用服务端的内容

    /**
     * Server side: receives transactions and dispatches them to sendMessage. The descriptor string
     * must match the client's, or enforceInterface throws SecurityException.
     */
    abstract class Stub extends Binder implements MyAidlInterface {

        public Stub() {
            this.attachInterface(this, "com.midevia.ecdplatform.IMyAidlInterface");
        }


        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.midevia.ecdplatform.IMyAidlInterface");//返回接口描述符
                    return true;
                // FIRST_CALL_TRANSACTION carries one string for sendMessage; the no-exception
                // marker is written only after sendMessage returns.
                case FIRST_CALL_TRANSACTION:
                    data.enforceInterface("com.midevia.ecdplatform.IMyAidlInterface");
                    sendMessage(data.readString());
                    reply.writeNoException();
                    return true;
            }

            // Other codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

    }
}
