/*
 * Remote task that sends a PendingIntent to the location service in one of two wire formats,
 * chosen by the features the connected service advertises. Type 0 sends the intent as a
 * location-update request, and any other type sends a RemovalRequest for it. Each branch looks for
 * a named feature at version 1 or above. If found, it sends a typed request with a StatusCallback;
 * if not, it uses an older call with a different callback type. The TaskSource passed as obj goes
 * into whichever callback is sent, so the service's answer settles it.
 */
package location;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.n4_2;

public final class PendingIntentRequest implements api.RemoteTask {
    public final int requestType;
    public final PendingIntent pendingIntent;

    public PendingIntentRequest(int requestType, PendingIntent pendingIntent) {
        this.requestType = requestType;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void execute(app.signin.bridge.Client apiRequest, Object obj) {
        // supported stays false unless the scan below matches, so a service with no feature list
        // always takes the fallback path.
        boolean supported = false;
        switch (this.requestType) {
            case 0: {
                tasks.TaskSource taskSource = (tasks.TaskSource) obj;
                app.signin.bridge.ServiceClient client = (LocationServiceClient) apiRequest;
                PendingIntent pendingIntent = this.pendingIntent;
                features.FeatureInfo[] available = client.getFeatures();
                // Linear scan keeping the first feature with the wanted name. Its version must be
                // at least 1, so e.g. a match at version 0 still counts as unsupported.
                if (available != null) {
                    int i = 0;
                    features.FeatureInfo feature;
                    while (true) {
                        if (i >= available.length) {
                            feature = null;
                            break;
                        }
                        feature = available[i];
                        if ("location_updates_with_callback".equals(feature.name)) {
                            break;
                        }
                        i++;
                    }
                    if (feature != null && feature.version() >= 1L) {
                        supported = true;
                    }
                }
                LocationManagerProxy proxy = (LocationManagerProxy) client.getService();
                // Newer path: a LocationReceiver wrapping the intent plus a StatusCallback binder,
                // sent with transaction code 89.
                if (supported) {
                    LocationReceiver receiver = new LocationReceiver(3, null, null, pendingIntent, null);
                    StatusCallback statusCallback = new StatusCallback(null, taskSource);
                    Parcel data = proxy.newParcel();
                    ParcelUtil.writeTyped(data, receiver);
                    data.writeStrongBinder(statusCallback);
                    proxy.send(data, 89);
                } else {
                    // Fallback: a LocationUpdateRequest carrying the intent and a kind 1
                    // FusedLocationCallbackImpl with a null payload, sent through transactRequest.
                    FusedLocationCallbackImpl callbackImpl = new FusedLocationCallbackImpl(null, taskSource);
                    proxy.transactRequest(new LocationUpdateRequest(2, null, null, null, pendingIntent, callbackImpl, null));
                }
                return;
            }
            default: {
                tasks.TaskSource taskSource = (tasks.TaskSource) obj;
                app.signin.bridge.ServiceClient client = (LocationServiceClient) apiRequest;
                PendingIntent pendingIntent = this.pendingIntent;
                n4_2.m(pendingIntent, "PendingIntent can not be null.");
                // The same RemovalRequest, with null and an empty string as its other arguments,
                // is used on both paths below.
                RemovalRequest removalRequest = new RemovalRequest(null, pendingIntent, "");
                features.FeatureInfo[] available = client.getFeatures();
                if (available != null) {
                    int i = 0;
                    features.FeatureInfo feature;
                    while (true) {
                        if (i >= available.length) {
                            feature = null;
                            break;
                        }
                        feature = available[i];
                        // Same scan as in type 0, here for the geofence feature name.
                        if ("geofences_with_callback".equals(feature.name)) {
                            break;
                        }
                        i++;
                    }
                    if (feature != null && feature.version() >= 1L) {
                        supported = true;
                    }
                }
                binder.ProxyBase proxy = (LocationManagerProxy) client.getService();
                // Newer path sends the removal with a StatusCallback under code 98. The fallback
                // sends the same request with a GeofenceCallback under code 74.
                if (supported) {
                    StatusCallback statusCallback = new StatusCallback(null, taskSource);
                    Parcel data = proxy.newParcel();
                    ParcelUtil.writeTyped(data, removalRequest);
                    data.writeStrongBinder(statusCallback);
                    proxy.send(data, 98);
                } else {
                    GeofenceCallback geofenceCallback = new GeofenceCallback(taskSource);
                    Parcel data = proxy.newParcel();
                    ParcelUtil.writeTyped(data, removalRequest);
                    data.writeStrongBinder(geofenceCallback);
                    proxy.send(data, 74);
                }
                return;
            }
        }
    }
}
