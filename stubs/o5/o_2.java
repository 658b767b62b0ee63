/*
 * Stand-in for measurement SQLite store of Google Play services measurement (named o_2 here): only
 * the members that the merged classes use, with plain bodies.
 */
package o5;

import android.database.sqlite.SQLiteDatabase;

public class o_2 {
    public Object a;

    public o_2(m4_2 arg) {
    }

    public void v() {
    }

    public void L() {
    }

    public void t() {
    }

    public void u() {
    }

    public boolean e0() {
        return false;
    }

    public SQLiteDatabase p0() {
        return null;
    }
}
