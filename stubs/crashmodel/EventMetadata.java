/*
 * Stand-in for EventMetadata of Firebase (named EventMetadata here): only the members that the
 * merged classes use: an event's custom keys, session id and time in seconds.
 */
package crashmodel;

import java.util.Map;

public class EventMetadata {
    public String sessionId;
    public Map customKeys;
    public long timestampSeconds;

    public EventMetadata(Map arg0, String arg1, long arg2) {
        customKeys = arg0;
        sessionId = arg1;
        timestampSeconds = arg2;
    }
}
