/*
 * Stand-in for ChaCha20Poly1305Key proto of Tink (named j0_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package n6;

import com.google.crypto.tink.shaded.protobuf.i0_2;
import com.google.crypto.tink.shaded.protobuf.t_2;
import tinkproto.ByteString;

public class j0_2 {
    public static j0_2 G(ByteString arg0, t_2 arg1) throws i0_2 {
        return null;
    }

    public int E() {
        return 0;
    }

    public ByteString D() {
        return null;
    }
}
