/*
 * Stand-in for the attribution tracker's deeplink listener; the tracker's jobs hold it as a
 * result.DeeplinkCallback.
 */
package ra;

public interface DeeplinkListener extends result.DeeplinkCallback {
    void onDeeplink(Deeplink deeplink);
}
