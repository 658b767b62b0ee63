/*
 * Settings client with two constructors. One is Activity-bound, using ActivityApis.API with the
 * caller's options. The other takes a Context and reuses FusedLocationClient.API with no options,
 * ignoring its int argument.
 */
package location;

import android.app.Activity;
import android.content.Context;

public final class LocationSettingsClient extends api.ApiClient implements locationapi.SettingsApiClient {

    public LocationSettingsClient(Activity activity, options.ActivityOptions activityOptions) {
        super(activity, activity, options.ActivityApis.API, activityOptions, api.ClientSettings.DEFAULT);
    }

    public LocationSettingsClient(Context context, int i) {
        super(context, FusedLocationClient.API, api.NoClientOptions.INSTANCE, api.ClientSettings.DEFAULT);
    }
}
