/*
 * Service-side binder stub that decodes callback transactions and dispatches them into the
 * FusedLocationCallbackImpl it is cast to. Code 1 carries a StatusResult that settles the task
 * source. Code 2 signals completion to a listener payload. Any other code returns false unhandled.
 */
package location;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.n4_2;

public abstract class FusedLocationCallbackStub extends binder.StubBase implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 2);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // The cast means this must be a FusedLocationCallbackImpl. Only kind 0 holds a
            // Completion to notify, so kind 1 ignores code 2.
            FusedLocationCallbackImpl callback = (FusedLocationCallbackImpl) this;
            switch (callback.kind) {
                case 0:
                    ((locationapi.Completion) callback.payload).onComplete();
                    break;
                default:
                    break;
            }
        } else {
            StatusResult statusResult = (StatusResult) ParcelUtil.readTyped(data, StatusResult.CREATOR);
            // The parcel must be fully read before the result is used.
            ParcelUtil.checkConsumed(data);
            FusedLocationCallbackImpl callback = (FusedLocationCallbackImpl) this;
            tasks.TaskSource taskSource = callback.taskSource;
            // Kind 0 passes a null result with the status to n4_2.E. Kind 1 passes its Boolean
            // payload instead.
            switch (callback.kind) {
                case 0:
                    n4_2.E(statusResult.status, null, taskSource);
                    break;
                default:
                    n4_2.E(statusResult.status, callback.payload, taskSource);
                    break;
            }
        }
        return true;
    }

}
