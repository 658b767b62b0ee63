/*
 * Binder proxy for the location manager service. transactRequest writes one typed
 * LocationUpdateRequest into a new parcel and sends it with transaction code 59.
 */
package location;

import android.os.IBinder;
import android.os.Parcel;

public final class LocationManagerProxy extends binder.ProxyBase {
    public LocationManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 2);
    }

    public final void transactRequest(LocationUpdateRequest request) {
        Parcel data = newParcel();
        ParcelUtil.writeTyped(data, request);
        send(data, 59);
    }
}
