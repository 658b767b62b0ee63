/*
 * Stand-in for LifecycleCallback error resolver (zap) of Google Play services base (named o0_2
 * here): only the members that the merged classes use, with plain bodies.
 */
package s4;

import android.app.Activity;
import android.content.DialogInterface;
import com.google.android.gms.common.ConnectionResult;
import q4.e_2;

public class o0_2 implements DialogInterface.OnCancelListener {
    public boolean b;
    public e_2 e;
    public i_2 a;
    public Activity activity;

    public Activity a() {
        return activity;
    }

    public void d(ConnectionResult arg0, int arg1) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
