/*
 * Stand-in for Play services' GoogleApi: a client for one API; without the host no call reaches
 * a service.
 */
package api;

import android.app.Activity;
import android.content.Context;

public abstract class ApiClient {
    public final Context context;
    public final Object descriptor;
    public final Object clientOptions;

    public ApiClient(Context context, Object api, Object options, ClientSettings settings) {
        this.context = context;
        this.descriptor = api;
        this.clientOptions = options;
    }

    public ApiClient(Context context, Activity activity, Object api, Object options, ClientSettings settings) {
        this(context, api, options, settings);
    }

    public void initialize() {
    }

    public ListenerCall callWithListener(ListenerId listenerId, int methodKey) {
        return new ListenerCall();
    }
}
