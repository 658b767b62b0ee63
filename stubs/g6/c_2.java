/*
 * Stand-in for Tink's AesSivParameters (obfuscated as c_2): c key size, d variant.
 */
package g6;

public class c_2 {
    public int c;
    public b_2 d = b_2.d;
}
