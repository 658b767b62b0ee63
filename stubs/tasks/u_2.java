/*
 * Stand-in for Messenger wrapper of Google Play services cloud messaging (named u_2 here): only
 * the members that the merged classes use, with plain bodies.
 */
package tasks;

import android.os.IBinder;
import android.os.RemoteException;

public class u_2 {
    public u_2(IBinder arg) throws RemoteException {
    }
}
