/*
 * Stand-in for a class of the social-login SDK (named d_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package g3;

import e3.p_2;

public class d_2 implements p_2 {
    public d_2(int arg) {
    }

    @Override
    public void e(boolean arg) {
    }
}
