/*
 * Stand-in for a class of the social-login SDK (named b_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package y2;

public class b_2 {
    public static String a;
}
