/*
 * Stand-in for a class of Tink (perhaps InsecureSecretKeyAccess holder) (named d_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package w2;

public class d_2 {
    public static Object b;
}
