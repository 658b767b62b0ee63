/*
 * Stand-in for a class of Google Play services measurement (named AppMeasurementDynamiteService
 * here): only the members that the merged classes use, with plain bodies.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.r0_2;
import o5.s1_2;

public class AppMeasurementDynamiteService {
    public s1_2 c;

    public static void $r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc(AppMeasurementDynamiteService arg0, r0_2 arg1) {
    }
}
