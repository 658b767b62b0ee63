/*
 * Stand-in for Play services' geofence removal request parcelable: its pending intent and tag.
 */
package location;

import android.app.PendingIntent;
import android.os.Parcel;

public final class RemovalRequest extends parcels.ParcelableBase {
    public final PendingIntent pendingIntent;
    public final String tag;

    public RemovalRequest(Object ids, PendingIntent pendingIntent, String tag) {
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedObject(pendingIntent, flags);
        parcel.writeString(tag);
    }
}
