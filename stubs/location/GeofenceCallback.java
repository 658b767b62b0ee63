/*
 * Stand-in for Play services' geofencer callback binder that settles a task source; without the
 * host no call arrives.
 */
package location;

import android.os.Parcel;

public final class GeofenceCallback extends binder.StubBase {
    public final tasks.TaskSource taskSource;

    public GeofenceCallback(tasks.TaskSource taskSource) {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks", 2);
        this.taskSource = taskSource;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
