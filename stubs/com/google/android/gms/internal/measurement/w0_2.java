/*
 * Stand-in for InitializationParams (dynamite) of Google Play services measurement (named w0_2
 * here): only the members that the merged classes use, with plain bodies.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class w0_2 {
    public long a;
    public Bundle g;
    public String e;
}
