/*
 * A row of the record_event table: an event request stored while offline, as JSON text. An id of
 * 0 lets SQLite assign one.
 */
package entities;

public final class EventRequestJson {
    public final long id;
    public final String eventRow;

    public EventRequestJson(String eventRow) {
        this.id = 0;
        this.eventRow = eventRow;
    }
}
