/*
 * Stand-in for a Tink builder target (obfuscated as z_2): a is its provider.
 */
package m5;

public class z_2 {
    public Object a;
}
