/*
 * Stand-in for measurement trigger BroadcastReceiver of Google Play services measurement (named
 * m_2 here): only the members that the merged classes use, with plain bodies.
 */
package p2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import o5.s1_2;

public class m_2 extends BroadcastReceiver {
    public m_2(s1_2 arg) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
