/*
 * Client-side binder proxy for the fused location provider callback interface, bound to the given
 * IBinder under that descriptor.
 */
package location;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends binder.ProxyBase implements FusedLocationCallback {
    public FusedLocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 2);
    }
}
