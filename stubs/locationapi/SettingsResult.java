/*
 * Stand-in for Play services' LocationSettingsResult: its status, read back from a parcel.
 */
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class SettingsResult implements Parcelable {
    public static final Parcelable.Creator<SettingsResult> CREATOR = new Parcelable.Creator<SettingsResult>() {
        @Override
        public SettingsResult createFromParcel(Parcel parcel) {
            return new SettingsResult(Status.CREATOR.createFromParcel(parcel));
        }

        @Override
        public SettingsResult[] newArray(int size) {
            return new SettingsResult[size];
        }
    };

    /**
     * Keeps only the status; Play services' LocationSettingsResult also carries
     * LocationSettingsStates, dropped here.
     */
    public final Status status;

    public SettingsResult(Status status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(status.a);
        parcel.writeString(status.b);
    }
}
