/*
 * Stand-in for a class of Google Play services measurement (named r0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package com.google.android.gms.internal.measurement;

public class r0_2 {
}
