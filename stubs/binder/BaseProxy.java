/*
 * Stand-in for Play services' binder proxy base under its other name: calls that wait for a reply.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy extends ProxyBase {
    public BaseProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    public Parcel obtainData() {
        return newParcel();
    }

    /** Sends the data and returns the reply, past its no-exception header. */
    public Parcel transactForReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }
}
