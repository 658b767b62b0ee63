/*
 * Base exception whose fillInStackTrace records nothing, so subclasses skip stack capture; also
 * holds a surefire test-run flag.
 */
package app.error;

public abstract class AbstractTraceFreeException extends Exception {

    public final static boolean isTestRun = (System.getProperty("surefire.test.class.path") != null);
    public final static StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Stack traces are never captured.
        return null;
    }
}
