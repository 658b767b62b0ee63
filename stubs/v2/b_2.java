/*
 * Stand-in for a class of the social-login SDK (named b_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package v2;

public class b_2 {
    public static final b_2 a = new b_2();
    public static boolean b;

    public void a() {
    }
}
