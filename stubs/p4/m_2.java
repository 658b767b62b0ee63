/*
 * Stand-in for MessengerIpcClient request of Google Play services cloud messaging (named m_2
 * here): only the members that the merged classes use, with plain bodies.
 */
package p4;

import x1.h_2;

public class m_2 {
    public int a;

    public void a(h_2 arg) {
    }
}
