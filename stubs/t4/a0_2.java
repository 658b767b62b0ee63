/*
 * Stand-in for ResolveAccountResponse of Google Play services base (named a0_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package t4;

import android.os.IBinder;
import com.google.android.gms.common.ConnectionResult;

public class a0_2 {
    public IBinder b;
    public ConnectionResult c;
}
