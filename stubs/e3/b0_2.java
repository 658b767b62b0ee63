/*
 * Stand-in for a class of the social-login SDK (named b0_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package e3;

import u2.d_2;

public class b0_2 {
    public static d_2 d;
}
