/*
 * Stand-in for Play services' status callback binder that settles a task source; without the
 * host no call arrives.
 */
package location;

import android.os.Parcel;

public final class StatusCallback extends binder.StubBase {
    public final tasks.TaskSource taskSource;

    public StatusCallback(Object result, tasks.TaskSource taskSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 2);
        this.taskSource = taskSource;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
