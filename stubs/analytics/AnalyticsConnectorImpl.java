/*
 * Stand-in for a class of Firebase (named AnalyticsConnectorImpl here): only the members that the
 * merged classes use, with plain bodies.
 */
package analytics;

import android.os.Bundle;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    public void logEvent(String arg0, String arg1, Bundle arg2) {
    }
}
