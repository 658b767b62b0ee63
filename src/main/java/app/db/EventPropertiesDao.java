/*
 * Room DAO of the event_properties table: a property by id, or by its event and name; rows are
 * inserted through insertAdapter (InsertStatement kind 2).
 */
package app.db;

import android.database.Cursor;

import entities.EventPropertyEntity;

import j1.c0_2;
import j1.f0_2;

import java.util.ArrayList;

public final class EventPropertiesDao {
    public final c0_2 database;
    public final InsertStatement insertAdapter;

    public EventPropertiesDao(c0_2 database) {
        this.database = database;
        this.insertAdapter = new InsertStatement(this, database, 2);
    }

    public ArrayList<EventPropertyEntity> getById(int id) {
        f0_2 query = f0_2.d(1, "SELECT * FROM event_properties WHERE id = ?");
        query.C(id, 1);
        return query(query);
    }

    public ArrayList<EventPropertyEntity> getByEventIdAndKey(int eventId, String name) {
        f0_2 query = f0_2.d(2, "SELECT * FROM event_properties WHERE eventId = ? AND name = ?");
        query.C(eventId, 1);
        query.n(2, name);
        return query(query);
    }

    private ArrayList<EventPropertyEntity> query(f0_2 query) {
        database.b();
        Cursor cursor = database.j(query);
        try {
            int idIndex = ne.w_2.c(cursor, "id");
            int eventIdIndex = ne.w_2.c(cursor, "eventId");
            int nameIndex = ne.w_2.c(cursor, "name");
            int typeIndex = ne.w_2.c(cursor, "dataType");
            ArrayList<EventPropertyEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new EventPropertyEntity(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                        cursor.getInt(idIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex),
                        cursor.getInt(eventIdIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.l();
        }
    }
}
