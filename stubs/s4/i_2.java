/*
 * Stand-in for LifecycleFragment of Google Play services base (named i_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package s4;

import android.content.Intent;

public class i_2 {
    public void startActivityForResult(Intent arg0, int arg1) {
    }
}
