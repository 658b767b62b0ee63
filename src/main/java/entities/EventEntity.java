/*
 * A row of the events table: an event of the back-end's catalogue.
 */
package entities;

public final class EventEntity {
    public final int id;
    public final String name;

    public EventEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
