package app.logging;

import android.util.Log;

/**
 * Wrapper for api specific logging.
 */
public final class TaggedLogger {
    /**
     * All calls share the core logger's level and forced-logging state.
     */
    public final DiagnosticLogger logger;
    public final String tag;
    public final String label;

    /**
     * @param logger Core diagnostic logger.
     * @param tag Tag identifying the context or library part.
     * @param label Label identifying the api.
     */
    public TaggedLogger(DiagnosticLogger logger, String tag, String label) {
        this.logger = logger;
        this.tag = tag;
        this.label = label;
    }

    /**
     * Publishes output prefixed with the tag and label at the Verbose log level.
     * @param object The object that gets the content.
     */
    
    public final void verbose(final Object object) {
        this.logger.log(Log.VERBOSE, object, this.tag, this.label);
    }

    /**
     * Publishes output prefixed with the tag and label at the Debug log level.
     * @param object The object that gets the content.
     */
    
    public final void debug(final Object object) {
        this.logger.log(Log.DEBUG, object, this.tag, this.label);
    }

    /**
     * Publishes output prefixed with the tag and label at the Warning log level.
     * @param object The object that gets the content.
     */
    
    public final void warning(final Object object) {
        this.logger.log(Log.WARN, object, this.tag, this.label);
    }

    /**
     * Publishes output prefixed with the tag and label at the Error log level.
     * @param object The object that gets the content.
     */
    
    public final void error(final Object object) {
        this.logger.log(Log.ERROR, object, this.tag, this.label);
    }

    /**
     * Publishes Kochava diagnostic prefixed output prefixed with the tag and label at the Debug log level.
     *
     * @param string The content to log.
     */
    
    public final void diagnostic(final String string) {
        // Logged at DEBUG, so it is dropped under the default INFO minimum unless forced logging
        // is on.
        this.logger.log(Log.DEBUG, "Kochava Diagnostic - " + string, this.tag, this.label);
    }
}
