/*
 * Stand-in for the embedded attribution tracker's deeplink result: the destination url and its raw data: only the members the tracker's code calls.
 */
package result;

import data.DeeplinkData;

import ra.Deeplink;

public final class DeeplinkResult extends Deeplink {
    public final String url;

    public DeeplinkResult() {
        this("", null);
    }

    public DeeplinkResult(String url, DeeplinkData data) {
        super(url, data);
        this.url = url;
    }

    /** The bundle's destination, else the given path. */
    public static DeeplinkResult create(DeeplinkData bundle, String path) {
        String url = bundle == null ? path : bundle.getString("destination", path);
        return new DeeplinkResult(url, bundle);
    }
}
