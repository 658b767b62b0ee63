/*
 * Stand-in for Play services' Preconditions (merged, obfuscated as n4_2): l = checkNotNull.
 */
package com.google.android.gms.internal.measurement;

public final class n4_2 {
    public static <T> T l(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
