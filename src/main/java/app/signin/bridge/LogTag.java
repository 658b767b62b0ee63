/*
 * Immutable wrapper for a tag string with equality by value; DEFAULT takes its value from an
 * InsightsLogger built with no arguments.
 */
package app.signin.bridge;

import api.Options;
import com.google.android.gms.internal.measurement.LaunchCaptureState;

import java.util.Arrays;

public final class LogTag implements Options {
    public final String value;
    public static final LogTag DEFAULT;

    public LogTag(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogTag)) {
            return false;
        }
        LogTag other = (LogTag) obj;
        // Compares the two values through LaunchCaptureState.equal; hashCode must stay consistent
        // with this.
        return LaunchCaptureState.equal(value, other.value);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so a null value hashes to 31.
        return Arrays.hashCode(new Object[]{value});
    }

    static {
        // The no-argument constructor leaves tag null, so DEFAULT.value is null.
        InsightsLogger logger = new InsightsLogger();
        DEFAULT = new LogTag(logger.tag);
    }
}
