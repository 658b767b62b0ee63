/*
 * The SDK's launch-capture state (a merged class): a whether a capture runs, b its job, c the
 * attempts, set by ParamsBuilder, CaptureTask and EventBus; o is the null-safe equals LogTag uses.
 */
package com.google.android.gms.internal.measurement;

import java.util.Objects;

import ne.JobHandle;

public final class b6_2 {
    public static boolean a;
    public static JobHandle b;
    public static int c;

    public static boolean o(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
