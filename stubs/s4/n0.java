/*
 * Stand-in for ConnectionResult+clientId of Google Play services base (named n0 here): only the
 * members that the merged classes use, with plain bodies.
 */
package s4;

import com.google.android.gms.common.ConnectionResult;

public class n0 {
    public ConnectionResult b;
    public int a;
}
