/*
 * Stand-in for HmacKey proto of Tink (named t0_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package n6;

import com.google.crypto.tink.shaded.protobuf.i0_2;
import com.google.crypto.tink.shaded.protobuf.t_2;
import tinkproto.ByteString;
import tinkproto.HmacParams;

public class t0_2 {
    public static t0_2 J(ByteString arg0, t_2 arg1) throws i0_2 {
        return null;
    }

    public int H() {
        return 0;
    }

    public ByteString F() {
        return null;
    }

    public HmacParams G() {
        return null;
    }
}
