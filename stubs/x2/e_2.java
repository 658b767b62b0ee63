/*
 * Stand-in for a class of the social-login SDK (named e_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package x2;

import java.util.Collection;
import java.util.HashSet;

public class e_2 {
    public static final e_2 a = new e_2();
    public static Collection c = new HashSet();
    public static boolean b;

    public void a() {
    }
}
