/*
 * Stand-in for the embedded attribution tracker's redirect resolver; it has no network here and answers failure: only the members the tracker's code calls.
 */
package network;

import android.content.Context;
import android.net.Uri;

import handlers.ResponseHandler;

public final class RedirectResolver {
    public final Uri uri;

    public RedirectResolver(Context context, Uri uri, Object body) {
        this.uri = uri;
    }

    public void start() {
    }

    public NetworkResponse send(int attempt, ResponseHandler handler) {
        return NetworkResponse.failure("no network");
    }
}
