/*
 * Stand-in for UserSettingsManager of the social-login SDK (named t0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package p2;

public class t0_2 {
    public static boolean c() {
        return false;
    }
}
