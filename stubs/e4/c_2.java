/*
 * Stand-in for MenuBuilder.Callback of AndroidX (named c_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package e4;

public class c_2 {
    public void b() {
    }
}
