/*
 * Stand-in for the embedded attribution tracker's deeplink response: only the members the tracker's code calls.
 */
package data;

public final class DeeplinkResponse {
    public final DeeplinkData data;

    public DeeplinkResponse(DeeplinkData data) {
        this.data = data;
    }

    public DeeplinkData asData() {
        return data;
    }
}
