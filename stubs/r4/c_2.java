/*
 * Stand-in for Api.Client of Google Play services base (named c_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package r4;

import java.util.Set;
import t4.l_2;

public interface c_2 {
    boolean g();

    void e(l_2 arg0, Set arg1);

    void c(String arg);

    Set b();
}
