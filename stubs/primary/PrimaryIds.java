/*
 * Stand-in for the embedded attribution tracker's stored primary ids: only the members the tracker's code calls.
 */
package primary;

public final class PrimaryIds {
    public long timestamp;
    public boolean pii;

    public boolean mayBePii() {
        return pii;
    }
}
