/*
 * Stand-in for a class of Google Play services base (named d_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package v4;

import android.os.IBinder;
import android.os.IInterface;
import t4.f_2;
import t4.k_2;

public class d_2 extends f_2 implements k_2 {
    public final IBinder binder;

    public d_2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IInterface q() {
        return new a_2(binder);
    }
}
