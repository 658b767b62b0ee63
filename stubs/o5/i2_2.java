/*
 * Stand-in for InitializationParams holder of Google Play services measurement (named i2_2 here):
 * only the members that the merged classes use, with plain bodies.
 */
package o5;

import com.google.android.gms.internal.measurement.w0_2;

public class i2_2 {
    public w0_2 g;
    public long f;
}
