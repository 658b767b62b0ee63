package app.db;

import entities.AttributeEntity;
import entities.EventEntity;
import entities.EventPropertyEntity;
import entities.EventRequestJson;
import j1.c0_2;
import j1.f_2;
import o1.h_2;

/**
 * One statement class serves four tables; kind picks both the SQL text and the binding in d, so
 * the two switches must stay in step.
 */
public final class InsertStatement extends f_2 {
    // Selects the table: 0 attributes, 1 events, 2 event properties, otherwise record events.
    public final int kind;
    public final Object value;

    public InsertStatement(Object value, c0_2 database, int kind) {
        super(database);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final String b() {
        String query;
        switch (kind) {
            case 0:
                query = "INSERT OR ABORT INTO `attributes` (`id`,`name`,`should_set_identity`) VALUES (?,?,?)";
                break;
            case 1:
                query = "INSERT OR ABORT INTO `events` (`id`,`name`) VALUES (?,?)";
                break;
            case 2:
                query = "INSERT OR ABORT INTO `event_properties` (`id`,`eventId`,`name`,`dataType`) VALUES (?,?,?,?)";
                break;
            default:
                // nullif turns an id of 0 into NULL so SQLite assigns the row id; every other
                // table takes the id as given.
                query = "INSERT OR ABORT INTO `record_event` (`id`,`eventRow`) VALUES (nullif(?, 0),?)";
        }

        return query;
    }

    @Override
    public final void d(h_2 statement, Object entity) {
        switch (this.kind) {
            case 0:
                AttributeEntity attribute = (AttributeEntity) entity;
                statement.C(attribute.id, 1);
                entity = attribute.name;
                // A null string is bound as SQL NULL rather than passed to the string binder.
                if (entity == null) {
                    statement.v(2);
                } else {
                    statement.n(2, (String) entity);
                }

                // The boolean is stored as 1 or 0.
                statement.C((long) (attribute.shouldSetIdentity ? 1 : 0), 3);
                break;
            case 1:
                EventEntity event = (EventEntity) entity;
                statement.C(event.id, 1);
                entity = event.name;
                if (entity == null) {
                    statement.v(2);
                } else {
                    statement.n(2, (String) entity);
                }
                break;
            case 2:
                EventPropertyEntity property = (EventPropertyEntity) entity;
                statement.C(property.id, 1);
                statement.C(property.eventId, 2);
                entity = property.name;
                if (entity == null) {
                    statement.v(3);
                } else {
                    statement.n(3, (String) entity);
                }

                entity = property.dataType;
                if (entity == null) {
                    statement.v(4);
                } else {
                    statement.n(4, (String) entity);
                }
                break;
            default:
                EventRequestJson record = (EventRequestJson) entity;
                statement.C(record.id, 1);
                entity = record.eventRow;
                if (entity == null) {
                    statement.v(2);
                } else {
                    statement.n(2, (String) entity);
                }
        }

    }
}
