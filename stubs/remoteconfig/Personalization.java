/*
 * Stand-in for Personalization of Firebase (named Personalization here): only the members that the
 * merged classes use, with plain bodies.
 */
package remoteconfig;

import crash.AnalyticsHolder;

public class Personalization {
    public AnalyticsHolder analyticsHolder;
}
