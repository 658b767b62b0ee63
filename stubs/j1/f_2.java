/*
 * Obfuscated name of Room's EntityInsertionAdapter, handing on to androidx.room: b = createQuery,
 * d = bind, e = insert.
 */
package j1;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import o1.h_2;

public abstract class f_2 extends EntityInsertionAdapter<Object> {
    public f_2(c0_2 database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(h_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        d(new h_2(statement), entity);
    }

    public final void e(Object entity) {
        insert(entity);
    }
}
