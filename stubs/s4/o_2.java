/*
 * Stand-in for RemoteCall of Google Play services base (named o_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package s4;

import t4.k_2;

public interface o_2 {
    void sendRequest(k_2 arg0, Object arg1);
}
