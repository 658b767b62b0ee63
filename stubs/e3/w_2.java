/*
 * Stand-in for FetchedAppSettingsManager of the social-login SDK (named w_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package e3;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

public class w_2 {
    public static Collection e = new ConcurrentLinkedQueue();
    public static final w_2 a = new w_2();

    public static void d() {
    }

    public static u_2 h(String arg0, boolean arg1) {
        return null;
    }
}
