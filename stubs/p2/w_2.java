/*
 * Stand-in for FacebookSdk of the social-login SDK (named w_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package p2;

import android.os.AsyncTask;
import java.util.concurrent.Executor;

public class w_2 {
    public static final w_2 a = new w_2();
    public static boolean l;
    public static boolean m;
    public static boolean n;

    public static Executor c() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static String b() {
        return null;
    }

    public static boolean i(m0_2 arg) {
        return false;
    }
}
