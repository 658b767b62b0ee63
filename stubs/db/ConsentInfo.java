/*
 * Stand-in for the embedded attribution tracker's consent info of a payload: only the members the tracker's code calls.
 */
package db;

public final class ConsentInfo {
    public final boolean limitAdTracking;
    public final int state;
    public final long timestamp;

    public ConsentInfo(boolean limitAdTracking, int state, long timestamp) {
        this.limitAdTracking = limitAdTracking;
        this.state = state;
        this.timestamp = timestamp;
    }
}
