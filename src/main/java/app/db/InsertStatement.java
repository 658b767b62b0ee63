/*
 * Room insertion adapter that writes attribute, event, event-property or record-event rows
 * depending on kind. createQuery supplies the SQL, and bind fills its placeholders from the entity
 * type that matches. Room prepares the query once and then calls bind for each entity inserted.
 */
package app.db;

import entities.AttributeEntity;
import entities.EventEntity;
import entities.EventPropertyEntity;
import entities.EventRequestJson;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * One statement class serves four tables; kind picks both the SQL text and the binding in bind, so
 * the two switches must stay in step.
 */
public final class InsertStatement extends EntityInsertionAdapter<Object> {
    // Selects the table: 0 attributes, 1 events, 2 event properties, otherwise record events.
    public final int kind;
    public final Object dao;

    public InsertStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        String query;
        switch (kind) {
            case 0:
                // OR ABORT makes a key or constraint conflict fail the insert instead of replacing
                // the existing row.
                query = "INSERT OR ABORT INTO `attributes` (`id`,`name`,`should_set_identity`) VALUES (?,?,?)";
                break;
            case 1:
                query = "INSERT OR ABORT INTO `events` (`id`,`name`) VALUES (?,?)";
                break;
            case 2:
                query = "INSERT OR ABORT INTO `event_properties` (`id`,`eventId`,`name`,`dataType`) VALUES (?,?,?,?)";
                break;
            default:
                // nullif turns an id of 0 into NULL, letting SQLite choose the row id for a new
                // record.
                query = "INSERT OR ABORT INTO `record_event` (`id`,`eventRow`) VALUES (nullif(?, 0),?)";
        }

        return query;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                // The entity must be of the class that matches kind; any other object fails this
                // cast with a ClassCastException.
                AttributeEntity attribute = (AttributeEntity) entity;
                statement.bindLong(1, attribute.id);
                // Null names become SQL NULL instead of being passed to bindString.
                if (attribute.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, attribute.name);
                }

                // The boolean is stored as an integer: true as 1, false as 0.
                statement.bindLong(3, attribute.shouldSetIdentity ? 1 : 0);
                break;
            case 1:
                EventEntity event = (EventEntity) entity;
                statement.bindLong(1, event.id);
                if (event.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, event.name);
                }
                break;
            case 2:
                EventPropertyEntity property = (EventPropertyEntity) entity;
                statement.bindLong(1, property.id);
                statement.bindLong(2, property.eventId);
                if (property.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, property.name);
                }

                if (property.dataType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, property.dataType);
                }
                break;
            default:
                EventRequestJson record = (EventRequestJson) entity;
                // An id of 0 reaches nullif in the query, so the database assigns the id.
                statement.bindLong(1, record.id);
                if (record.eventRow == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, record.eventRow);
                }
        }

    }
}
