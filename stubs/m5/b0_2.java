/*
 * Stand-in for parcelable result of Google Play services (named b0_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package m5;

import android.os.Parcel;
import android.os.Parcelable;

public class b0_2 implements Parcelable {
    public static Parcelable.Creator CREATOR = new Parcelable.Creator<b0_2>() {
        @Override
        public b0_2 createFromParcel(Parcel in) {
            return new b0_2();
        }

        @Override
        public b0_2[] newArray(int size) {
            return new b0_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
