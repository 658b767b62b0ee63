/*
 * Stand-in for a class of the social-login SDK (named t_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package e3;

public class t_2 {
    public static void c(r_2 arg) {
    }
}
