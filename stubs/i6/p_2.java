/*
 * Stand-in for ProtoKeySerialization of Tink (named p_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package i6;

import n6.t1_2;
import tinkproto.ByteString;

public class p_2 implements r_2 {
    public String a;
    public ByteString c;
    public t1_2 e;
    public Integer f;
}
