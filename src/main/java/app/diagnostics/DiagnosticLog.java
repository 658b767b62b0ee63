/*
 * Static helpers that add a prefix to diagnostic messages or format them, then hand them to a
 * TaggedLogger, plus a lazily created shared DiagnosticLogger. The formatted failure messages go
 * out at warning level. logDiagnostic uses debug, and log writes at INFO directly.
 */
package app.diagnostics;

import android.util.Log;

import app.logging.DiagnosticLogger;
import app.logging.TaggedLogger;

public abstract class DiagnosticLog {
    public static final Object lock = new Object();
    /**
     * Volatile so that a thread reading outside the lock sees a fully built logger once another
     * thread has published it.
     */
    public static volatile DiagnosticLogger logger;

    public static void logDiagnostic(TaggedLogger logger, String message) {
        logger.debug("Kochava Diagnostic - " + message);
    }

    public static DiagnosticLogger getLogger() {
        // Double-checked locking: the second check inside the lock stops two racing threads from
        // each creating a logger.
        if (logger == null) {
            synchronized (lock) {
                if (logger == null) {
                    logger = new DiagnosticLogger();
                }
            }
        }

        return logger;
    }

    /**
     * Level INFO is passed straight through with the wrapper's tag and label, bypassing its own level
     * methods.
     */
    public static void log(TaggedLogger logger, String message) {
        message = "Kochava Diagnostic - " + message;
        logger.logger.log(Log.INFO, message, logger.tag, logger.label);
    }

    public static void logInvalidParameter(TaggedLogger logger, String action, String parameter, String details) {
        StringBuilder builder = new StringBuilder();
        builder.append(action);
        builder.append(" failure, parameter '");
        builder.append(parameter);
        builder.append("' is invalid");
        action = builder.toString();
        // For action "track", parameter "name" and details "too long", the result is: track
        // failure, parameter 'name' is invalid too long. With null details the text ends at
        // invalid.
        parameter = action;
        if (details != null) {
            parameter = action + " " + details;
        }

        logger.warning(parameter);
    }

    public static void logFailure(TaggedLogger logger, String action, String reason) {
        StringBuilder builder = new StringBuilder();
        builder.append(action);
        builder.append(" failure, ");
        builder.append(reason);
        logger.warning(builder.toString());
    }

    /**
     * This method only warns: the text names maxLength, but it shortens nothing itself.
     */
    public static void logTruncated(int maxLength, TaggedLogger logger, String action, String parameter) {
        StringBuilder builder = new StringBuilder();
        builder.append(action);
        builder.append(" parameter '");
        builder.append(parameter);
        builder.append("' exceeds maximum length of ");
        builder.append(maxLength);
        builder.append(" and will be truncated");
        logger.warning(builder.toString());
    }
}
