/*
 * Stand-in for a class of Google Play services base (named GoogleApiActivity here): only the
 * members that the merged classes use, with plain bodies.
 */
package com.google.android.gms.common.api;

public class GoogleApiActivity {
}
