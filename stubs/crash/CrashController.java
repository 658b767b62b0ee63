/*
 * Stand-in for CrashlyticsController of Firebase (named CrashController here): only the members
 * that the merged classes use: the session id that the host opens (none until then).
 */
package crash;

import crashreports.ReportingCoordinator;

public class CrashController {
    public UncaughtHandler uncaughtHandler;
    public ReportingCoordinator reportingCoordinator;
    public String currentSessionId;

    public String getCurrentSessionId() {
        return currentSessionId;
    }
}
