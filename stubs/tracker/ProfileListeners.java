/*
 * Stand-in for the embedded attribution tracker's profile listeners: only the members the tracker's code calls.
 */
package tracker;

import android.content.Context;

public final class ProfileListeners {

    public static void notifyLoaded(Context context, long instanceId, SessionModule session, DeviceModule device, PushModule push) {
    }
}
