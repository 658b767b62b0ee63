/*
 * Stand-in for a class of Google Play services measurement (named c1_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package com.google.android.gms.internal.measurement;

public class c1_2 {
    public final o1_2 listener;

    public c1_2(r1_2 arg0, o1_2 arg1, int arg2) {
        this.listener = arg1;
    }
}
