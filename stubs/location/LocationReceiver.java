/*
 * Stand-in for Play services' location receiver parcelable: its kind and pending intent.
 */
package location;

import android.app.PendingIntent;
import android.os.Parcel;

public final class LocationReceiver extends parcels.ParcelableBase {
    public final int kind;
    public final PendingIntent pendingIntent;

    /**
     * Listener, callback and tag are dropped; Play services parcels them.
     */
    public LocationReceiver(int kind, Object listener, Object callback, PendingIntent pendingIntent, Object tag) {
        this.kind = kind;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(kind);
        parcel.writeTypedObject(pendingIntent, flags);
    }
}
