/*
 * Stand-in for parcelable result of Google Play services (named b0_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package m5;

public class b0_2 {
    public static android.os.Parcelable.Creator CREATOR;
}
