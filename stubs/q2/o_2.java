/*
 * Stand-in for a class of the social-login SDK (named o_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package q2;

public class o_2 {
    public o_2() {
    }
}
