/*
 * Stand-in for SignInCoordinator of Google Play services base (named j0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package s4;

import java.util.Set;

public class j0_2 {
    public z_2 j;
    public Set g;
    public Client i;
    public static class Client {
        public void f() {
        }
    }
}
