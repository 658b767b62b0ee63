/*
 * Stand-in for a class of Google Play services base (named a_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package v4;

import android.os.IBinder;

public class a_2 extends c5.a_2 {
    public a_2(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
