/*
 * Stand-in for GoogleApiManager per-client connection of Google Play services base (named z_2
 * here): only the members that the merged classes use, with plain bodies.
 */
package s4;

import com.google.android.gms.common.ConnectionResult;
import java.util.Map;
import java.util.Set;
import r4.c_2;
import t4.l_2;

public class z_2 {
    public Mgr f;
    public Object b;
    public boolean e;
    public c_2 a;
    public l_2 c;
    public Set d;

    public void b(ConnectionResult arg) {
    }

    public static class Mgr {
        public Map j;
    }
}
