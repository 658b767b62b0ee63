/*
 * Stand-in for HmacParams proto of Tink (named HmacParams here): only the members that the merged
 * classes use, with plain bodies.
 */
package tinkproto;

public class HmacParams {
    public int F() {
        return 0;
    }

    public Object E() {
        return null;
    }
}
