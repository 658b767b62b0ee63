/*
 * Stand-in for ContextCompat.registerReceiver of AndroidX (named g_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package y;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class g_2 {
    public static void c(Context arg0, BroadcastReceiver arg1, IntentFilter arg2) {
    }
}
