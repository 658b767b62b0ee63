/*
 * Room DAO of the event_properties table: a property by id, or by its event and name; rows are
 * inserted through insertAdapter (InsertStatement kind 2).
 */
package app.db;

import android.database.Cursor;

import entities.EventPropertyEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

/**
 * Works like EventDao, but for event_properties; every read goes through the private query method,
 * and the table has no delete here.
 */
public final class EventPropertiesDao {
    public final RoomDatabase database;
    public final InsertStatement insertAdapter;

    public EventPropertiesDao(RoomDatabase database) {
        this.database = database;
        // Kind 2 selects the event_properties insert statement in InsertStatement.
        this.insertAdapter = new InsertStatement(this, database, 2);
    }

    public ArrayList<EventPropertyEntity> getById(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM event_properties WHERE id = ?", 1);
        query.bindLong(1, id);
        return query(query);
    }

    public ArrayList<EventPropertyEntity> getByEventIdAndKey(int eventId, String name) {
        // The binding order must match the placeholders: eventId binds to 1 and name to 2. For
        // example, eventId 7 and name "price" return every row of event 7 with that name, or an
        // empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM event_properties WHERE eventId = ? AND name = ?", 2);
        query.bindLong(1, eventId);
        query.bindString(2, name);
        return query(query);
    }

    private ArrayList<EventPropertyEntity> query(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataType");
            ArrayList<EventPropertyEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes name, id, dataType and eventId, in an order that differs
                // from the column lookups. For example, the row id=3, eventId=7, name="price",
                // dataType="Number" becomes EventPropertyEntity("price", 3, "Number", 7). A NULL
                // name or dataType becomes a Java null.
                list.add(new EventPropertyEntity(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                        cursor.getInt(idIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex),
                        cursor.getInt(eventIdIndex)));
            }
            return list;
        } finally {
            // Closing the cursor and releasing the query in finally keeps Room's query pool from
            // leaking on errors.
            cursor.close();
            query.release();
        }
    }
}
