/*
 * Stand-in for SessionReportingCoordinator of Firebase (named ReportingCoordinator here): only the
 * members that the merged classes use, with plain bodies.
 */
package crashreports;

import crashmodel.EventMetadata;

public class ReportingCoordinator {
    public void persistEvent(Throwable arg0, Thread arg1, String arg2, EventMetadata arg3, boolean arg4) {
    }
}
