/*
 * Room DAO of the events table: all events, by name, by id, and clear; rows are inserted through
 * insertAdapter (InsertStatement kind 1).
 */
package app.db;

import android.database.Cursor;

import entities.EventEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * Each read builds a Room query and passes it to the private query method, which maps every row to
 * an EventEntity by looking up column names.
 */
public final class EventDao {
    public final RoomDatabase database;
    public final InsertStatement insertAdapter;
    public final DeleteStatement deleteStatement;

    public EventDao(RoomDatabase database) {
        this.database = database;
        // Kind 1 selects the events-table statement in InsertStatement and DeleteStatement;
        // EventPropertiesDao passes 2 for its table.
        this.insertAdapter = new InsertStatement(this, database, 1);
        this.deleteStatement = new DeleteStatement(this, database, 1);
    }

    public ArrayList<EventEntity> getAll() {
        return query(RoomSQLiteQuery.acquire("SELECT * FROM events", 0));
    }

    public ArrayList<EventEntity> getByName(String name) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE name = ?", 1);
        // Room bind indices start at 1, matching the single ? placeholder.
        query.bindString(1, name);
        return query(query);
    }

    public ArrayList<EventEntity> getById(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE id = ?", 1);
        query.bindLong(1, id);
        return query(query);
    }

    public void deleteAll() {
        // Room throws if a blocking write is attempted inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally rolls the delete back if it threw; the statement
            // is released afterwards so Room can reuse it.
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    private ArrayList<EventEntity> query(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            // The lookup throws IllegalArgumentException when the column is missing, so a schema
            // mismatch fails loudly instead of reading a wrong column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // The list is sized to the row count; no match gives an empty list, never null.
            ArrayList<EventEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL name becomes a Java null; the id column is read with getInt.
                list.add(new EventEntity(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex)));
            }
            return list;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when mapping throws.
            cursor.close();
            query.release();
        }
    }
}
