/*
 * Time unit helper: seconds, as the remote config keeps them, to milliseconds and back.
 */
package util;

public final class TimeUtil {

    /** Seconds to milliseconds, rounded: 1.5 gives 1500. */
    public static long secondsToMillis(double seconds) {
        return Math.round(seconds * 1000.0);
    }

    /** Milliseconds to seconds: 1500 gives 1.5. */
    public static double millisToSeconds(long millis) {
        return millis / 1000.0;
    }
}
