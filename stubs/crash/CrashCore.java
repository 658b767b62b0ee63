/*
 * Stand-in for CrashlyticsCore of Firebase (named CrashCore here): only the members that the
 * merged classes use, with plain bodies.
 */
package crash;

public class CrashCore {
    public CrashController controller;
}
