/*
 * Stand-in for a class of the social-login SDK (named c_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package x2;

public class c_2 {
    public static final c_2 a = new c_2();
    public static Object c;
    public static boolean b;
}
