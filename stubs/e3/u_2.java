/*
 * Stand-in for FetchedAppSettings of the social-login SDK (named u_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package e3;

public class u_2 {
    public Object n;
    public Object o;
}
