/*
 * Stand-in for CrashHandler of the social-login SDK (named a_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package i3;

public class a_2 implements Thread.UncaughtExceptionHandler {
    public static Object b;
    public static String c;
    public static a_2 d;

    public a_2(Thread.UncaughtExceptionHandler arg) {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
    }
}
