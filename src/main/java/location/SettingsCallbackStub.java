/*
 * Binder stub for settings callbacks that handles only transaction code 1 and returns false for
 * others. It reads a SettingsResult, requires the parcel to be fully read and wraps the result in
 * a SettingsResponse. It then passes that response, the result's status and the task source to
 * n4_2.E.
 */
package location;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.n4_2;

public final class SettingsCallbackStub extends binder.StubBase {
    public final tasks.TaskSource taskSource;

    public SettingsCallbackStub(tasks.TaskSource taskSource) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks", 2);
        this.taskSource = taskSource;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        locationapi.SettingsResult settingsResult = (locationapi.SettingsResult) ParcelUtil.readTyped(data, locationapi.SettingsResult.CREATOR);
        ParcelUtil.checkConsumed(data);
        locationapi.SettingsResponse settingsResponse = new locationapi.SettingsResponse(settingsResult);
        Status status = settingsResult.status;
        n4_2.E(status, settingsResponse, this.taskSource);
        return true;
    }
}
