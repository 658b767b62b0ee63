/*
 * Stand-in for CrashlyticsUncaughtExceptionHandler of Firebase (named UncaughtHandler here): only
 * the members that the merged classes use, with plain bodies.
 */
package crash;

import java.util.concurrent.atomic.AtomicBoolean;

public class UncaughtHandler {
    public AtomicBoolean handlingException;
}
