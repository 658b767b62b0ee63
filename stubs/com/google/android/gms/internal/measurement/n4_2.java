/*
 * Stand-in for Preconditions (checkNotNull/checkState), merged of Google Play services base (named
 * n4_2 here): only the members that the merged classes use, with plain bodies.
 */
package com.google.android.gms.internal.measurement;

public class n4_2 {
    public static void l(Object arg) {
    }

    public static void n(String arg0, boolean arg1) {
    }
}
