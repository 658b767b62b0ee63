/*
 * Stand-in for DialogFragment of AndroidX (named u_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package y0;

import android.app.Dialog;
import android.view.View;

public class u_2 {
    public boolean r0;
    public Dialog v0;
    public View view;

    public View P() {
        return view;
    }
}
