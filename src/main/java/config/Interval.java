/*
 * Immutable pair of start and end longs, with no ordering check between them.
 */
package config;

public final class Interval {
    public final long startMillis;
    public final long endMillis;

    public Interval(long j, long j2) {
        this.startMillis = j;
        this.endMillis = j2;
    }
}
