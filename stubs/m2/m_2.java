/*
 * Stand-in for PACKAGE_ADDED receiver of Google Play services base (named m_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package m2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import fc.a_2;

public class m_2 extends BroadcastReceiver {
    public Context b;

    public m_2(a_2 arg) {
    }

    public void b() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
