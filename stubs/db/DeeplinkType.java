/*
 * Stand-in for the embedded attribution tracker's deeplink request types; the service's address is not known here: only the members the tracker's code calls.
 */
package db;

import android.net.Uri;

public enum DeeplinkType {
    Smartlink,
    Click;

    public Uri getBaseUrl() {
        return Uri.EMPTY;
    }
}
