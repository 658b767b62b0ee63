/*
 * Stand-in for a class of Google Play services base (named ConnectionResult here): only the
 * members that the merged classes use: its status code (b) as given.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;

public class ConnectionResult {
    public int b;
    public PendingIntent c;

    public ConnectionResult(int arg) {
        this.b = arg;
    }
}
