/*
 * Stand-in for EventMetadata of Firebase (named EventMetadata here): only the members that the
 * merged classes use, with plain bodies.
 */
package crashmodel;

import java.util.Map;

public class EventMetadata {
    public String sessionId;

    public EventMetadata(Map arg0, String arg1, long arg2) {
    }
}
