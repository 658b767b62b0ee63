/*
 * Stand-in for AesCmacParams proto of Tink (named AesCmacParams here): only the members that the
 * merged classes use, with plain bodies.
 */
package tinkproto;

public class AesCmacParams {
    public int D() {
        return 0;
    }
}
