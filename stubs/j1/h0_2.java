/*
 * Obfuscated name of Room's SharedSQLiteStatement, handing on to androidx.room: b = createQuery,
 * a = acquire, c = release.
 */
package j1;

import androidx.room.SharedSQLiteStatement;

import o1.h_2;

public abstract class h0_2 extends SharedSQLiteStatement {
    public h0_2(c0_2 database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    public final h_2 a() {
        return new h_2(acquire());
    }

    public final void c(h_2 statement) {
        release(statement.statement);
    }
}
