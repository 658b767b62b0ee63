/*
 * Stand-in for ConnectionErrorMessages of Google Play services base (named t_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package t4;

import android.content.Context;

public class t_2 {
    public static String c(Context arg0, int arg1) {
        return null;
    }
}
