/*
 * Stand-in for AesSivProtoSerialization of Tink (named d_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package g6;

import i6.j_2;
import java.util.Map;

public class d_2 {
    public static j_2 a;
    public static Map e;
}
