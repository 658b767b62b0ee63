/*
 * Stand-in for the embedded attribution tracker's deeplink listener (the Flutter glue's ra.DeeplinkListener is this one): only the members the tracker's code calls.
 */
package result;

import ra.Deeplink;

public interface DeeplinkCallback {

    void onDeeplink(Deeplink deeplink);
}
