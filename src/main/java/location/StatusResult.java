/*
 * Parcelable wrapper around a single Status. writeToParcel writes it as field 1 between n4_2.b0
 * and n4_2.c0, and the shared IndexedCreator CREATOR reads it back.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.n4_2;

public final class StatusResult extends parcels.ParcelableBase implements api.ResultHolder {
    public static final Parcelable.Creator<StatusResult> CREATOR = new parcels.IndexedCreator(27);
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = n4_2.b0(parcel, 20293);
        n4_2.V(parcel, 1, this.status, flags);
        n4_2.c0(parcel, start);
    }
}
