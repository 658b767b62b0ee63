/*
 * Stand-in for Play services' location update request parcelable: its operation, pending intent
 * and callback binder.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

public final class LocationUpdateRequest extends parcels.ParcelableBase {
    public final int operation;
    public final PendingIntent pendingIntent;
    public final IBinder callback;

    /**
     * Request, listeners and tag are dropped; Play services also parcels request and listeners.
     */
    public LocationUpdateRequest(int operation, Object request, Object listener, Object callbackListener,
            PendingIntent pendingIntent, IBinder callback, Object tag) {
        this.operation = operation;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(operation);
        parcel.writeTypedObject(pendingIntent, flags);
        parcel.writeStrongBinder(callback);
    }
}
