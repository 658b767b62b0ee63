/*
 * Stand-in for Play services' merged safe-parcel creator chosen by kind; without the host it
 * rebuilds nothing.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
