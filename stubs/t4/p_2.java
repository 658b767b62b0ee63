/*
 * Stand-in for TelemetryData of Google Play services base (named p_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package t4;

import android.os.Parcel;
import android.os.Parcelable;

public class p_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
