/*
 * Stand-in for BaseProxy of Google Play services base (named a_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package c5;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    public String e;
    public IBinder d;

    public a_2(IBinder d, String e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public IBinder asBinder() {
        return d;
    }
}
