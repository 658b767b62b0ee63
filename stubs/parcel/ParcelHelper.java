/*
 * Stand-in for Play services' SafeParcelableSerializer: reads a parcelable that an intent extra
 * holds as marshalled bytes.
 */
package parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static <T> T readFromIntent(Intent intent, String name, Parcelable.Creator<T> creator) {
        byte[] bytes = intent.getByteArrayExtra(name);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
