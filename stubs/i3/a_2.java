/*
 * Stand-in for CrashHandler of the social-login SDK (named a_2 here): only the members that the
 * merged classes use, with plain bodies; it passes uncaught exceptions on to the handler it wraps.
 */
package i3;

public class a_2 implements Thread.UncaughtExceptionHandler {
    public static Object b = new Object();
    public static String c = "CrashHandler";
    public static a_2 d;
    private final Thread.UncaughtExceptionHandler wrapped;

    public a_2(Thread.UncaughtExceptionHandler arg) {
        this.wrapped = arg;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (wrapped != null) {
            wrapped.uncaughtException(thread, error);
        }
    }
}
