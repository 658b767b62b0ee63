/*
 * Location API client created on top of ApiClient with a shared API descriptor, no options and
 * default settings. registerListener wraps a non-null listener in a ListenerId keyed by the
 * listener type's simple name. It then issues the call with code 2418 and chains the result on
 * DirectExecutor using the default continuation.
 */
package location;

import android.content.Context;

import app.db.ParamsBuilder;

import com.google.android.gms.internal.measurement.n4_2;

public final class FusedLocationClient extends api.ApiClient implements locationapi.LocationProviderClient {
    public static final ParamsBuilder API;

    static {
        api.ClientToken clientToken = new api.ClientToken();
        // Descriptor named "LocationServices.API", also used by LocationSettingsClient's Context
        // constructor.
        API = new ParamsBuilder("LocationServices.API", new api.ClientFactory(1), clientToken);
    }

    public FusedLocationClient(Context context) {
        super(context, API, api.NoClientOptions.INSTANCE, api.ClientSettings.DEFAULT);
    }

    @Override
    public final void initialize() {}

    public final tasks.TaskHandle registerListener(callbacks.LocationUpdateListener listener) {
        String simpleName = callbacks.LocationUpdateListener.class.getSimpleName();
        // A null listener throws NullPointerException before any call is made.
        if (listener != null) {
            n4_2.i("Listener type must not be empty", simpleName);
            return callWithListener(new api.ListenerId(listener, simpleName), 2418).chain(DirectExecutor.INSTANCE, callbacks.Continuations.DEFAULT);
        }
        throw new NullPointerException("Listener must not be null");
    }
}
