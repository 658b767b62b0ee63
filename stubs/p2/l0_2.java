/*
 * Stand-in for HttpMethod of the social-login SDK (named l0_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package p2;

public enum l0_2 {
    GET;
}
