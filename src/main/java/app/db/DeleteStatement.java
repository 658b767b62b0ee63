/*
 * Room shared statement that empties one whole table chosen by kind. None of the queries has a
 * WHERE clause, so every row of the chosen table is removed.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStatement extends SharedSQLiteStatement {
    public final int kind;
    public final Object dao;

    public DeleteStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        String query;
        // Kinds 0 to 2 map to fixed tables; any other value, negatives included, clears
        // record_event.
        query = switch (this.kind) {
            case 0 -> "DELETE FROM attributes";
            case 1 -> "DELETE FROM events";
            case 2 -> "DELETE FROM event_properties";
            default -> "DELETE FROM record_event";
        };

        return query;
    }
}
