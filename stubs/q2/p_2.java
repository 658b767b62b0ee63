/*
 * Stand-in for a class of the social-login SDK (named p_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package q2;

public class p_2 {
}
