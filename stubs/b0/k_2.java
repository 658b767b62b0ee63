/*
 * Stand-in for FontProvider.ContentQueryWrapper of AndroidX (named k_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package b0;

import android.database.Cursor;
import android.net.Uri;

public interface k_2 {
    Cursor queryProvider(Uri arg0, String[] arg1, String[] arg2);

    void close();
}
