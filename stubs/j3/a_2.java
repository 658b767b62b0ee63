/*
 * Stand-in for CrashShieldHandler of the social-login SDK (named a_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package j3;

public class a_2 {
    public static boolean b;

    public static boolean b(Object arg) {
        return false;
    }

    public static void a(Object arg0, Throwable arg1) {
    }
}
