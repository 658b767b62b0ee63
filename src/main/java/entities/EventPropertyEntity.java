/*
 * A row of the event_properties table: a property of a catalogue event, with its data type.
 */
package entities;

public final class EventPropertyEntity {
    public final String name;
    public final int id;
    public final String dataType;
    public final int eventId;

    public EventPropertyEntity(String name, int id, String dataType, int eventId) {
        this.name = name;
        this.id = id;
        this.dataType = dataType;
        this.eventId = eventId;
    }
}
