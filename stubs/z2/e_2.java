/*
 * Stand-in for a class of the social-login SDK (named e_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package z2;

public class e_2 {
    public static final e_2 a = new e_2();
}
