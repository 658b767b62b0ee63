/*
 * Room DAO of the events table: all events, by name, by id, and clear; rows are inserted through
 * insertAdapter (InsertStatement kind 1).
 */
package app.db;

import android.database.Cursor;

import entities.EventEntity;

import j1.c0_2;
import j1.f0_2;

import java.util.ArrayList;

public final class EventDao {
    public final c0_2 database;
    public final InsertStatement insertAdapter;
    public final DeleteStatement deleteStatement;

    public EventDao(c0_2 database) {
        this.database = database;
        this.insertAdapter = new InsertStatement(this, database, 1);
        this.deleteStatement = new DeleteStatement(this, database, 1);
    }

    public ArrayList<EventEntity> getAll() {
        return query(f0_2.d(0, "SELECT * FROM events"));
    }

    public ArrayList<EventEntity> getByName(String name) {
        f0_2 query = f0_2.d(1, "SELECT * FROM events WHERE name = ?");
        query.n(1, name);
        return query(query);
    }

    public ArrayList<EventEntity> getById(int id) {
        f0_2 query = f0_2.d(1, "SELECT * FROM events WHERE id = ?");
        query.C(id, 1);
        return query(query);
    }

    public void deleteAll() {
        database.b();
        o1.h_2 statement = deleteStatement.a();
        database.c();
        try {
            statement.r();
            database.k();
        } finally {
            database.i();
            deleteStatement.c(statement);
        }
    }

    private ArrayList<EventEntity> query(f0_2 query) {
        database.b();
        Cursor cursor = database.j(query);
        try {
            int idIndex = ne.w_2.c(cursor, "id");
            int nameIndex = ne.w_2.c(cursor, "name");
            ArrayList<EventEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new EventEntity(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.l();
        }
    }
}
