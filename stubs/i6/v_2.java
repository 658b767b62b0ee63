/*
 * Stand-in for Util of Tink (named v_2 here): only the members that the merged classes use, with
 * plain bodies.
 */
package i6;

public class v_2 {
    public static int a() {
        return 0;
    }
}
