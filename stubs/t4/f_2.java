/*
 * Stand-in for BaseGmsClient of Google Play services base (named f_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package t4;

import android.os.DeadObjectException;
import android.os.IInterface;

public class f_2 {
    public IInterface q() throws DeadObjectException {
        return null;
    }
}
