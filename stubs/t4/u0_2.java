/*
 * Stand-in for IAccountAccessor proxy of Google Play services base (named u0_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package t4;

import android.os.IBinder;

public class u0_2 implements l_2 {
    public u0_2(IBinder arg) {
    }
}
