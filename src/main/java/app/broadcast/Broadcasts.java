/*
 * Sent when an install follows a launch in the same process; nothing in the SDK listens for it,
 * so only the pair is logged.
 */
package app.broadcast;

import android.util.Log;

import kotlin.Pair;

public final class Broadcasts {
    public static void send(Pair<?, ?> pair) {
        Log.v("Broadcasts", "send " + pair);
    }
}
