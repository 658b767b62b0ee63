/*
 * Stand-in for a class of the social-login SDK (named d_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package s2;

public class d_2 {
    public static boolean a;
}
