/*
 * Stand-in for a class of the social-login SDK (named a_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package r2;

public class a_2 {
    public static final a_2 a = new a_2();
}
