/*
 * Stand-in for BaseProxy of Google Play services base (named a_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package c5;

import android.os.IBinder;

public class a_2 {
    public String e;
    public IBinder d;
}
