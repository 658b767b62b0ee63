/*
 * Stand-in for KeyTemplate proto of Tink (named d1_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package n6;

public class d1_2 {
    public t1_2 F() {
        return null;
    }
}
