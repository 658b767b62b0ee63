/*
 * Obfuscated name of Room's CursorUtil: c = getColumnIndexOrThrow.
 */
package ne;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class w_2 {
    public static int c(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
