/*
 * Stand-in for a class of the social-login SDK (named i_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package e3;

public class i_2 {
    public static boolean b;
}
