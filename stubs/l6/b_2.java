/*
 * Stand-in for a Tink keyset entry (obfuscated as b_2): b is its key id.
 */
package l6;

public class b_2 {
    public int b;
}
