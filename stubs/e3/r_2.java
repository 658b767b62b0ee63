/*
 * Stand-in for a class of the social-login SDK (named r_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package e3;

public class r_2 {
    public r_2(p_2 arg0, q_2 arg1) {
    }
}
