/*
 * Stand-in for Tink's AesSivParameters.Variant (obfuscated as b_2): b TINK, c CRUNCHY, d NO_PREFIX.
 */
package g6;

public class b_2 {
    public static final b_2 b = new b_2();
    public static final b_2 c = new b_2();
    public static final b_2 d = new b_2();
}
