/*
 * Stand-in for MenuPopupHelper (OverflowPopup) of AndroidX (named f_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package tasks;

import android.view.View;

public class f_2 {
    public View f;

    public boolean b() {
        return false;
    }

    public void d(int arg0, int arg1, boolean arg2, boolean arg3) {
    }
}
