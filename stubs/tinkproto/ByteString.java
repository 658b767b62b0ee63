/*
 * Stand-in for shaded protobuf ByteString of Tink (named ByteString here): only the members that
 * the merged classes use, with plain bodies.
 */
package tinkproto;

public class ByteString {
    public int size() {
        return 0;
    }

    public byte[] j() {
        return null;
    }
}
