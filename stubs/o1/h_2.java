/*
 * Obfuscated name of SQLite's SupportSQLiteStatement, handing on to androidx.sqlite:
 * C = bindLong (value first), n = bindString, v = bindNull, r = executeUpdateDelete; U is a
 * member the merged classes read (no value without a statement's host).
 */
package o1;

import androidx.sqlite.db.SupportSQLiteStatement;

public class h_2 {
    public final SupportSQLiteStatement statement;

    public h_2() {
        this(null);
    }

    public h_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public Object U() {
        return null;
    }

    public void C(long value, int index) {
        statement.bindLong(index, value);
    }

    public void n(int index, String value) {
        statement.bindString(index, value);
    }

    public void v(int index) {
        statement.bindNull(index);
    }

    public int r() {
        return statement.executeUpdateDelete();
    }
}
