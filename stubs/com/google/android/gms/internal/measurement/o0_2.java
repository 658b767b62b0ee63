/*
 * Stand-in for a class of Google Play services measurement (named o0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public class o0_2 {
    public void t(Bundle arg) throws RemoteException {
    }
}
