/*
 * Stand-in for GoogleApiManager.ApiConnection of Google Play services base (named x_2 here): only
 * the members that the merged classes use, with plain bodies.
 */
package s4;

import com.google.android.gms.common.ConnectionResult;

public class x_2 {
    public void p(ConnectionResult arg0, Exception arg1) {
    }
}
