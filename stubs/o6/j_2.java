/*
 * Stand-in for SecretBytes of Tink (named j_2 here): only the members that the merged classes use,
 * with plain bodies.
 */
package o6;

public class j_2 {
    public static j_2 y(byte[] arg0, Object arg1) {
        return null;
    }
}
