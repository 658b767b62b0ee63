/*
 * Stand-in for a class of the social-login SDK (named f_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package x2;

import java.util.HashMap;
import java.util.HashSet;

public class f_2 {
    public static final f_2 a = new f_2();
    public static HashSet c;
    public static HashMap d;
    public static boolean b;

    public void a() {
    }
}
