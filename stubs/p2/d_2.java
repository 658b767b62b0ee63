/*
 * Stand-in for a class of the social-login SDK (named d_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package p2;

public class d_2 {
    public d_2(int arg0, Object arg1) {
    }
}
