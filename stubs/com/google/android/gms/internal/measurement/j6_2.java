/*
 * Stand-in for a Play services measurement class (obfuscated as j6_2); no member is used.
 */
package com.google.android.gms.internal.measurement;

public class j6_2 {
}
