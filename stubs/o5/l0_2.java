/*
 * Stand-in for IMeasurementService binder of Google Play services measurement (named l0_2 here):
 * only the members that the merged classes use, with plain bodies.
 */
package o5;

import android.os.RemoteException;

public interface l0_2 {
    void G(long arg0, String arg1, String arg2, String arg3) throws RemoteException;
}
