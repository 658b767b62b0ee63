/*
 * Stand-in for the embedded attribution tracker's event that a payload is filled for: only the members the tracker's code calls.
 */
package events;

public class Event {
    public String id;
    public String alternateId;
    public boolean useAlternateId;

    public boolean hasAlternateId() {
        return alternateId != null;
    }
}
