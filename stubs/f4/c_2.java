/*
 * Stand-in for a telemetry failure listener (obfuscated as c_2): the logger and the report time.
 */
package f4;

public final class c_2 {
    public final Object owner;
    public final long time;

    public c_2(Object owner, long time) {
        this.owner = owner;
        this.time = time;
    }
}
