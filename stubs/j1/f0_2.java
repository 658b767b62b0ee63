/*
 * Obfuscated name of Room's RoomSQLiteQuery: a query with bound arguments, handing on to
 * androidx.room.RoomSQLiteQuery. d = acquire (arguments swapped), C = bindLong (value first),
 * n = bindString, v = bindNull, l = release.
 */
package j1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class f0_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    protected f0_2(int argumentCount, String sql) {
        query = RoomSQLiteQuery.acquire(sql, argumentCount);
    }

    public static f0_2 d(int argumentCount, String sql) {
        return new f0_2(argumentCount, sql);
    }

    public final void C(long value, int index) {
        query.bindLong(index, value);
    }

    public final void n(int index, String value) {
        query.bindString(index, value);
    }

    public final void v(int index) {
        query.bindNull(index);
    }

    public final void l() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
