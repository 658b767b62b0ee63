/*
 * Stand-in for CrashlyticsController of Firebase (named CrashController here): only the members
 * that the merged classes use, with plain bodies.
 */
package crash;

import crashreports.ReportingCoordinator;

public class CrashController {
    public UncaughtHandler uncaughtHandler;
    public ReportingCoordinator reportingCoordinator;

    public String getCurrentSessionId() {
        return null;
    }
}
