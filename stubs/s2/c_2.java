/*
 * Stand-in for GraphRequest.Callback impl of the social-login SDK (named c_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package s2;

public class c_2 {
    public c_2(int arg) {
    }
}
