/*
 * Stand-in for SessionReportingCoordinator of Firebase (named ReportingCoordinator here): only the
 * members that the merged classes use: each persisted event (throwable, thread, type, metadata,
 * fatal) kept under its session id.
 */
package crashreports;

import crashmodel.EventMetadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportingCoordinator {
    public final Map<String, List<List<Object>>> events = new HashMap<>();

    public void persistEvent(Throwable arg0, Thread arg1, String arg2, EventMetadata arg3, boolean arg4) {
        events.computeIfAbsent(arg3.sessionId, id -> new ArrayList<>()).add(Arrays.asList(arg0, arg1, arg2, arg3, arg4));
    }
}
