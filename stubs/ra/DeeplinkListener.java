/*
 * Stand-in for the attribution tracker's deeplink listener.
 */
package ra;

public interface DeeplinkListener {
    void onDeeplink(Deeplink deeplink);
}
