/*
 * Stand-in for binder proxy of Google Play services (named k_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package l5;

import android.os.Parcel;
import android.os.RemoteException;

public class k_2 {
    public Parcel d(Parcel arg0, int arg1) throws RemoteException {
        return null;
    }

    public Parcel e() {
        return null;
    }
}
