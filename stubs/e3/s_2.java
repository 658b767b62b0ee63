/*
 * Stand-in for FeatureManager of the social-login SDK (named s_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package e3;

public class s_2 {
    public static final s_2 a = new s_2();

    public static boolean c(q_2 arg) {
        return false;
    }
}
