/*
 * Client proxy for ICertData that sends transaction 1 to get the certificate wrapper and 2 to get
 * the version. These codes and the descriptor must match CertDataStub.onTransact, or calls reach
 * the wrong branch or none.
 */
package app.signin.bridge;

import android.os.IBinder;
import android.os.Parcel;

import binder.BaseProxy;
import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperStub;

public final class CertDataProxy extends BaseProxy implements CertData {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData", 1);
    }

    @Override
    public final ObjectWrapper getCertData() {
        Parcel data = obtainData();
        Parcel reply = transactForReply(data, 1);
        // The reply must be read before it is recycled; the wrapper is rebuilt from the returned
        // binder.
        ObjectWrapper wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final int getVersion() {
        Parcel data = obtainData();
        Parcel reply = transactForReply(data, 2);
        // Reads the int that the stub writes after its no-exception header.
        int version = reply.readInt();
        reply.recycle();
        return version;
    }
}
