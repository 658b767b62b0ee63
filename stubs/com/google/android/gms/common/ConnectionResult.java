/*
 * Stand-in for Play services' ConnectionResult; no member is used.
 */
package com.google.android.gms.common;

public class ConnectionResult {
}
