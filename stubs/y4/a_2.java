/*
 * Stand-in for Wrappers.packageManager of Google Play services base (named a_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package y4;

import android.content.Context;

public class a_2 {
    public static PM a(Context arg) {
        return null;
    }

    public static class PM {
        public boolean c() {
            return false;
        }
    }
}
