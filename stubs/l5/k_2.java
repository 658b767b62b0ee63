/*
 * Stand-in for binder proxy of Google Play services (named k_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package l5;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class k_2 {
    public final IBinder binder;
    public final String descriptor;

    public k_2(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public Parcel d(Parcel arg0, int arg1) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(arg1, arg0, reply, 0);
            reply.readException();
        } finally {
            arg0.recycle();
        }
        return reply;
    }

    public Parcel e() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
