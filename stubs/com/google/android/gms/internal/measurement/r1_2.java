/*
 * Stand-in for AppMeasurementSdk impl of Google Play services measurement (named r1_2 here): only
 * the members that the merged classes use, with plain bodies.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import java.util.ArrayList;

public class r1_2 {
    public ArrayList e = new ArrayList();
    public String a;
    public Svc h;
    public final ArrayList queued = new ArrayList();

    public void c(Object arg) {
        queued.add(arg);
    }

    public static interface Svc {
        void registerOnMeasurementEventListener(o1_2 arg) throws RemoteException;
    }
}
