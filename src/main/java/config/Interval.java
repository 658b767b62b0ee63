/*
 * Immutable pair of start and end longs, with no ordering check between them.
 */
package config;

public final class Interval {
    public final long startMillis;
    public final long endMillis;

    public Interval(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
