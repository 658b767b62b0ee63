/*
 * Stand-in for the attribution tracker's deeplink: its destination and raw data.
 */
package ra;

public class Deeplink {
    public final String destination;
    public final Object raw;

    public Deeplink(String destination, Object raw) {
        this.destination = destination;
        this.raw = raw;
    }
}
