/*
 * Stand-in for a class of Google Play services measurement (named o1_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package com.google.android.gms.internal.measurement;

import v6.b_2;

public class o1_2 {
    public final b_2 listener;

    public o1_2(b_2 arg) {
        this.listener = arg;
    }
}
