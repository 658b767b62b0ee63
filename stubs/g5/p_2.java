/*
 * Stand-in for ParcelableHelper of Google Play services (named p_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package g5;

import android.os.Parcel;
import android.os.Parcelable;

public class p_2 {
    public static Parcelable a(Parcel arg0, Parcelable.Creator arg1) {
        return arg0.readInt() == 0 ? null : (Parcelable) arg1.createFromParcel(arg0);
    }
}
