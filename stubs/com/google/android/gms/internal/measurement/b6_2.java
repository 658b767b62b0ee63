/*
 * Stand-in for a merged Play services class (obfuscated as b6_2) that holds the SDK's launch
 * capture state: a whether a capture runs, b its job, c the attempts; o is a null-safe equals.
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
