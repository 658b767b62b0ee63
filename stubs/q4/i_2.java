/*
 * Stand-in for a class of Google Play services base (perhaps
 * GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating) (named i_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package q4;

import android.content.Context;

public class i_2 {
    public static boolean c(Context arg) {
        return false;
    }
}
