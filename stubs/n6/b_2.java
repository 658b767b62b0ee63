/*
 * Stand-in for AesCmacKey proto of Tink (named b_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package n6;

import com.google.crypto.tink.shaded.protobuf.i0_2;
import com.google.crypto.tink.shaded.protobuf.t_2;
import tinkproto.AesCmacParams;
import tinkproto.ByteString;

public class b_2 {
    public static b_2 I(ByteString arg0, t_2 arg1) throws i0_2 {
        return null;
    }

    public int G() {
        return 0;
    }

    public ByteString E() {
        return null;
    }

    public AesCmacParams F() {
        return null;
    }
}
