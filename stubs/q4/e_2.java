/*
 * Stand-in for GoogleApiAvailability of Google Play services base (named e_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package q4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import s4.i_2;

public class e_2 {
    public Intent a(Context arg0, String arg1, int arg2) {
        return null;
    }

    public void h(Activity arg0, i_2 arg1, int arg2, android.content.DialogInterface.OnCancelListener arg3) {
    }

    public static void f(Activity arg0, Dialog arg1, String arg2, android.content.DialogInterface.OnCancelListener arg3) {
    }
}
