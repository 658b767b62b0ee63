/*
 * Stand-in for Play services' parcel helper: writes an interface's binder.
 */
package marshal;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelCodec {
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
