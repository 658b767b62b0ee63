/*
 * Stand-in for SignInResponse of Google Play services base (named h_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package q5;

import com.google.android.gms.common.ConnectionResult;
import t4.a0_2;

public class h_2 {
    public ConnectionResult b;
    public a0_2 c;
}
