/*
 * Stand-in for MessengerIpcClient connection of Google Play services cloud messaging (named k_2
 * here): only the members that the merged classes use, with plain bodies.
 */
package p4;

import android.util.SparseArray;
import java.util.concurrent.ScheduledExecutorService;
import tasks.u_2;

public class k_2 {
    public u_2 c;
    public int a;
    public Outer f;
    public SparseArray e;

    public void a(int arg0, String arg1) {
    }

    public void c() {
    }

    public static class Outer {
        public ScheduledExecutorService b;
    }
}
