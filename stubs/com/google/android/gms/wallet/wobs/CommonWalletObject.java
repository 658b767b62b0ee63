/*
 * Stand-in for a class of Google Play services (named CommonWalletObject here): only the members
 * that the merged classes use, with plain bodies.
 */
package com.google.android.gms.wallet.wobs;

public class CommonWalletObject {
}
