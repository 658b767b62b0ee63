/*
 * Time unit helper (a merged class): seconds, as the remote config keeps them, to milliseconds and
 * back.
 */
package com.google.android.gms.internal.measurement;

public final class w4_2 {

    /** Seconds to milliseconds, rounded: 1.5 gives 1500. */
    public static long h(double seconds) {
        return Math.round(seconds * 1000.0);
    }

    /** Milliseconds to seconds: 1500 gives 1.5. */
    public static double f(long millis) {
        return millis / 1000.0;
    }
}
