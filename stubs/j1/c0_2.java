/*
 * Obfuscated name of Room's RoomDatabase: the database base class, handing on to androidx.room.
 * b = assertNotSuspendingTransaction, c = beginTransaction, k = setTransactionSuccessful,
 * i = endTransaction, j = query.
 */
package j1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class c0_2 extends RoomDatabase {
    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void k() {
        setTransactionSuccessful();
    }

    public final void i() {
        endTransaction();
    }

    public final Cursor j(f0_2 query) {
        return query(query);
    }

    /** Starts the invalidation tracker when the open helper opens the database. */
    public final void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
